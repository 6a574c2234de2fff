/*
 * Binds one attachment row, exposing the TextView that shows the file name. A static table puts
 * file_text in slot 1 of the mapBindings array, and the constructor casts that slot. No variables
 * are bound, so the adapter sets the name itself. bind() checks the root's tag before building,
 * and rebinds only clear the dirty flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of a notice attachment: its file name.
 */
public class NoticeFileItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the single id-to-slot entry added in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView fileText;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 must stay below the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.file_text, 1);
    }

    public NoticeFileItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root at 0 and fileText at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // If the view at file_text is not a TextView, this cast throws ClassCastException.
        this.fileText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static NoticeFileItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged notice_file_item_0, null included.
        if (!"layout/notice_file_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NoticeFileItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only dirty bit, then requests a rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Uses the same lock as executeBindings, so a concurrent reset is seen consistently.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags is all the rebind does; fileText is left as set.
            this.mDirtyFlags = 0L;
        }
    }
}
