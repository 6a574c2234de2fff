/*
 * Data binding for a layout made of a single ImageView. The constructor maps that view and clears
 * its tag. It then schedules a pass, but the pass has nothing to set, because no variables,
 * expressions or observables exist. Callers get no public view fields and work with the root view
 * directly.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.sylevo.tzyjy.teacher.R;

/**
 * The logo image that activity_base's title bar stub inflates. No view is looked up in it.
 */
public class TitlebarLogoImageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The ImageView root from slot 0, kept only so its tag can be cleared.
     */
    private final ImageView mboundView0;
    /**
     * Pending-rebind flag word; 0x1 is its only bit, and every read or write takes the lock on
     * this.
     */
    private long mDirtyFlags;

    public TitlebarLogoImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll narrows it to 0x1, so the binding counts as pending
        // from the start.
        this.mDirtyFlags = -1L;
        // 1 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the framework to run executeBindings later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the requested pass does not wait on this thread's
        // lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Becomes false only after executeBindings has cleared the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in the layout, so nothing is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only consumes the flags; the ImageView gets no values from here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        // Null includes and an empty id map: mapBindings fills only slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Rejects any view whose tag was not stamped by inflating titlebar_logo_image.
     */
    public static TitlebarLogoImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from titlebar_logo_image pass; others throw.
        if (!"layout/titlebar_logo_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitlebarLogoImageBinding(bindingComponent, view);
    }
}
