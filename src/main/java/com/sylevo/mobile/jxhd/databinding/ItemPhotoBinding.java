/*
 * Gives access to the single image view inside the frame root of a photo item layout, found once
 * through mapBindings in the constructor. The class tracks only a full-invalidate bit, set by
 * invalidateAll and cleared by executeBindings, since the layout has no variables or observed
 * fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sylevo.tzyjy.teacher.R;

public class ItemPhotoBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, to slot 1, so the array has two entries with the root at 0.
        sViewsWithIds.put(R.id.iv_photo, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long dirtyFlags = -1;
    public final ImageView photoImage;
    private final FrameLayout rootLayout;

    public ItemPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds);
        this.photoImage = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the layout marker that bind checked, before setRootTag attaches this binding to
        // the frame root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock; no expressions remain to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static ItemPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any tag other than this string, null included.
        if (!"layout/item_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPhotoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
