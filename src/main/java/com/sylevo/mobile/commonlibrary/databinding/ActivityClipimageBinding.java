/*
 * Data binding for the clip-image layout. mapBindings returns two slots: the LinearLayout root,
 * and the ClipImageLayout registered at slot 1 in sViewsWithIds, which is exposed as the public
 * clipImageLayout field. No variables are bound, so setVariable returns false and executeBindings
 * just clears the pending flag. bind accepts only a view that carries this layout's tag.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.clip.ClipImageLayout;
import com.sylevo.tzyjy.teacher.R;

public class ActivityClipimageBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ClipImageLayout clipImageLayout;
    /**
     * Private, unlike clipImageLayout, so callers reach the root only through the inherited
     * getRoot accessor.
     */
    private final LinearLayout root;
    private long mDirtyFlags;

    public ActivityClipimageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        clipImageLayout = (ClipImageLayout) bindings[1];
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        // Passes the View parameter, which the private field of the same name shadows here.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clipImageLayout, 1);
    }
    public static ActivityClipimageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws on a null or mismatched tag rather than binding the wrong view.
        if (!"layout/activity_clipimage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityClipimageBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
