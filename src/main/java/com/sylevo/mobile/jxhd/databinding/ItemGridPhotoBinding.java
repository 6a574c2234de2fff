/*
 * Exposes the views of a photo cell: a relative root containing an inner relative layout, a photo
 * image and a second image. mapBindings fills four slots in the constructor, which then
 * invalidates once. After that, the one dirty bit is cleared by executeBindings; there are no
 * variables or observed fields. bind verifies the layout tag before constructing.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;

public class ItemGridPhotoBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr_gad, 1);
        sViewsWithIds.put(R.id.img_photo, 2);
        // Slot 3 holds img_delete and slot 2 holds img_photo; the constructor reads them back by
        // these numbers.
        sViewsWithIds.put(R.id.img_delete, 3);
    }

    /**
     * Single invalidate bit 0x1; -1 lasts only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public final ImageView deleteImage;
    public final ImageView photoImage;
    private final RelativeLayout rootLayout;
    public final RelativeLayout gadLayout;

    public ItemGridPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.deleteImage = (ImageView) bindings[3];
        this.photoImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag removes the marker that bind checked; setRootTag then links this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.gadLayout = (RelativeLayout) bindings[1];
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
            // Reports pending work only while the invalidate bit is set.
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
            // Reading and zeroing the flags under the lock is the entire pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static ItemGridPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws with the found tag in the message.
        if (!"layout/item_grid_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridPhotoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
