/*
 * Holds typed references to the four views of a layout whose root RelativeLayout is tagged
 * "layout/activity_main_tab_0". Those are the root, a FrameLayout body, a LinearLayout holder and
 * a CommonTabLayout from the flyco tab library. mapBindings fills a four-slot array from the id
 * table, and the constructor casts each slot into its field. Nothing is bound to variables, so
 * executeBindings only clears the dirty flags.
 */
package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityMainTabBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are looked up by id; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_body, 1);
        sViewsWithIds.put(R.id.tab_ll, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }
    public final android.widget.FrameLayout flBody;
    private final android.widget.RelativeLayout rootLayout;
    public final com.flyco.tablayout.CommonTabLayout tabLayout;
    public final android.widget.LinearLayout tabLayoutHolder;

    public ActivityMainTabBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flBody = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag, used by bind(), is cleared after mapping.
        this.rootLayout.setTag(null);
        // Needs the view with id tab_layout to be a CommonTabLayout, or ClassCastException is
        // thrown. The field tabLayoutHolder refers to the LinearLayout tab_ll.
        this.tabLayout = (com.flyco.tablayout.CommonTabLayout) bindings[3];
        this.tabLayoutHolder = (android.widget.LinearLayout) bindings[2];
        // tag the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // runs pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMainTabBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws, so only a view tagged with this exact string is
        // accepted.
        if (!"layout/activity_main_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainTabBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false.
        return false;
    }

}
