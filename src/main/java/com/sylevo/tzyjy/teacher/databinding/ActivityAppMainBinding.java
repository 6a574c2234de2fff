/*
 * Holds typed references to the views of a layout whose root is tagged
 * "layout/activity_app_main_0": the RelativeLayout root and the FrameLayout body. mapBindings
 * fills a two-slot array, with slot 0 for the root and slot 1 for the view with id body, and the
 * constructor casts each slot into its field. No variables or expressions are bound, so the
 * dirty-flag methods only record whether executeBindings has run since the last invalidation.
 */
package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityAppMainBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot numbers; slot 0 is kept for the root, which is matched by its tag
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.body, 1);
    }
    public final android.widget.FrameLayout body;
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAppMainBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // If the view with this id is not a FrameLayout, this cast throws ClassCastException.
        this.body = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Once mapped, the root's plain tag is cleared; that is the tag bind() checks.
        this.rootLayout.setTag(null);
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

    public static ActivityAppMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only a view tagged with this exact string can
        // be bound.
        if (!"layout/activity_app_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppMainBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call reports false.
        return false;
    }

}
