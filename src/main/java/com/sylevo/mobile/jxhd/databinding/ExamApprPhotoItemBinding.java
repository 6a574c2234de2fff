/*
 * Wraps one cell of the exam_appr_phot_item layout and exposes its photo, name and check box. The
 * constructor maps the tree into 4 slots, with the RelativeLayout root at slot 0 and the table ids
 * at slots 1 to 3. It then stores this binding on the root and calls invalidateAll, which sets the
 * dirty flag and schedules a rebind. Since there are no variables, a rebind only clears the flag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.view.AnimateCheckBox;

import com.sylevo.tzyjy.teacher.R;

/**
 * Cell of the attachment approval list: the photo, its name and a check box.
 */
public class ExamApprPhotoItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView photoImage;
    public final TextView nameText;
    public final AnimateCheckBox checkBox;
    private final RelativeLayout mboundView0;
    /**
     * Set to 0x1 by invalidateAll and cleared by executeBindings, under the lock on this.
     */
    private long mDirtyFlags;

    public ExamApprPhotoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are dirty until the constructor's closing invalidateAll.
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 1 comes from R.id.photo_image; slots 2 and 3 follow name_text and check_box in the
        // table.
        this.photoImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.checkBox = (AnimateCheckBox) bindings[3];
        // The root is a RelativeLayout here, so a layout with a different root type would fail
        // this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the cell's root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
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
            // Only the flag changes in this pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The same R.id.check_box appears in other tables, but its slot number here is 3.
        sViewsWithIds.put(R.id.photo_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.check_box, 3);
    }

    public static ExamApprPhotoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from exam_appr_phot_item pass; others throw.
        if (!"layout/exam_appr_phot_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamApprPhotoItemBinding(bindingComponent, view);
    }
}
