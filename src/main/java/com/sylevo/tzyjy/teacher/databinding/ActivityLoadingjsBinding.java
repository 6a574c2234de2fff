/*
 * Holds typed references to the views of a layout whose root is tagged
 * "layout/activity_loadingjs_0": a RelativeLayout root and a WebView. mapBindings fills a two-slot
 * array, where slot 0 is the root and slot 1 the view with id load_web, and the constructor casts
 * both into fields. Nothing is bound to variables, so executeBindings only takes and clears the
 * dirty flags that invalidateAll sets.
 */
package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityLoadingjsBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives the slot number for each view found by id; slot 0 always holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.load_web, 1);
    }
    public final android.webkit.WebView loadWeb;
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoadingjsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // This cast throws ClassCastException if the view with id load_web is not a WebView.
        this.loadWeb = (android.webkit.WebView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind() compared, once mapping is done.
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

    public static ActivityLoadingjsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any other tag, including a missing one, so bind works only on a view carrying
        // this exact tag.
        if (!"layout/activity_loadingjs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoadingjsBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }

}
