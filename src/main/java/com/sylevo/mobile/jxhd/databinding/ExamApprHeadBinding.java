/*
 * Exposes the three text buttons of the exam_appr_head layout, which can also be embedded as an
 * included part of a larger binding. The constructor maps the tree into 4 slots through the static
 * table, casts the slots into fields, stores this binding on the root and calls invalidateAll. A
 * containing binding can forward its own invalidateAll, hasPendingBindings and executeBindings
 * calls to these same public methods, so the dirty flag here is the only state that matters.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Selection bar above the approval lists: select all, invert and select none.
 */
public class ExamApprHeadBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView selectAllButton;
    public final TextView toggleButton;
    public final TextView deselectButton;
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending; reads and writes hold the lock on this.
     */
    private long mDirtyFlags;

    public ExamApprHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end sets it to 0x1.
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slots 1 to 3 follow the static table: select_all_button, toggle_button and
        // deselect_button.
        this.selectAllButton = (TextView) bindings[1];
        this.toggleButton = (TextView) bindings[2];
        this.deselectButton = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A containing binding calls this too, and in that case the request may be routed through
        // that containing binding.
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
        // No variables, so any id is refused.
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
            // Clearing the flag is all a pass does here; no view is written.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers must match the casts and stay below the slot count of 4.
        sViewsWithIds.put(R.id.select_all_button, 1);
        sViewsWithIds.put(R.id.toggle_button, 2);
        sViewsWithIds.put(R.id.deselect_button, 3);
    }

    public static ExamApprHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from exam_appr_head pass; others throw.
        if (!"layout/exam_appr_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamApprHeadBinding(bindingComponent, view);
    }
}
