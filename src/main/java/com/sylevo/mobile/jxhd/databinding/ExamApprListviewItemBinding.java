/*
 * Holds typed references to the views of one exam_appr_listview_item row: the day, month, title,
 * person label, person name and the check box. The constructor maps the inflated row into 7 slots
 * using the static id table and casts each slot into its field. It then stores this binding on the
 * root and calls invalidateAll. The layout has no variables, so the dirty flag only records
 * whether a rebind is pending, and executeBindings clears it.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.view.AnimateCheckBox;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the approval list: date, title, the person with its label and a check box.
 */
public class ExamApprListviewItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView dayText;
    public final TextView monthText;
    public final TextView titleText;
    public final TextView personLabel;
    public final TextView personName;
    public final AnimateCheckBox checkBox;
    private final LinearLayout mboundView0;
    /**
     * Guarded by the lock on this; 0 means no rebind is pending.
     */
    private long mDirtyFlags;

    public ExamApprListviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty until invalidateAll sets it to 0x1.
        this.mDirtyFlags = -1L;
        // 7 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each index comes from the static table, for example R.id.check_box maps to 6, which is
        // the AnimateCheckBox slot; a view of another type at that id throws ClassCastException.
        this.dayText = (TextView) bindings[1];
        this.monthText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.personLabel = (TextView) bindings[4];
        this.personName = (TextView) bindings[5];
        this.checkBox = (AnimateCheckBox) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a recycled row view can lead back to its binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame, outside the lock.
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
        // Every id is rejected because no variable is declared.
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
            // Reading and zeroing the flag in one locked step keeps two passes from both treating
            // it as dirty.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 6 in order; a new view needs a field, a cast here and a slot
        // count above 7.
        sViewsWithIds.put(R.id.day_text, 1);
        sViewsWithIds.put(R.id.month_text, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.person_label, 4);
        sViewsWithIds.put(R.id.person_name, 5);
        sViewsWithIds.put(R.id.check_box, 6);
    }

    public static ExamApprListviewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from exam_appr_listview_item pass; others throw.
        if (!"layout/exam_appr_listview_item_0".equals(view.getTag())) {
            // A view with no tag fails too, and the message then ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamApprListviewItemBinding(bindingComponent, view);
    }
}
