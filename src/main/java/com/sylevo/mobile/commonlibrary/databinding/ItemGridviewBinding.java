/*
 * Data binding for a grid item layout with a RelativeLayout root and one ImageView, ivImage, found
 * at slot 1 of the two-slot array that mapBindings fills from sViewsWithIds. No variables are
 * bound, so executeBindings only clears the dirty flags. bind first checks that the view carries
 * this layout's tag.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;

public class ItemGridviewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivImage;
    /**
     * Private; only ivImage is exposed as a field.
     */
    private final RelativeLayout root;
    private long mDirtyFlags;

    public ItemGridviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        ivImage = (ImageView) bindings[1];
        this.root = ((RelativeLayout) bindings[0]);
        // Removes the layout tag, which bind needed only to check the view.
        this.root.setTag(null);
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
        // Stays true until executeBindings resets the flags to 0.
        synchronized (this) {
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
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    public static ItemGridviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or foreign tag throws here.
        if (!"layout/item_gridview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridviewBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
