/*
 * Binds the exam approval footer layout. The constructor pulls the root LinearLayout, the inner
 * footer layout and its two text-view buttons out of the inflated tree by the slots in viewIdMap,
 * then schedules a first bind. With no variables or observable fields, setVariable and
 * onFieldChange return false, and executeBindings just clears the pending flags.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ExamApprFootBinding extends android.databinding.ViewDataBinding {

    private final LinearLayout rootLayout;
    private static final IncludedLayouts includes = null;

    /**
     * Slot 0 is the root, so the ids map to 1 to 3 and mapBindings is sized 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.exam_appr_foot, 1);
        viewIdMap.put(R.id.all_mask_tv, 2);
        viewIdMap.put(R.id.all_pass_tv, 3);
    }

    public final TextView refuseButton;
    public final TextView approveButton;
    public final LinearLayout apprFootView;

    /**
     * Every bit is set at the start, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public ExamApprFootBinding(android.databinding.DataBindingComponent component, View view) {
        super(component, view, 0);
        final Object[] views = mapBindings(component, view, 4, includes, viewIdMap);
        // Slot 2 holds the view with id all_mask_tv and slot 3 the view with all_pass_tv, as set
        // in viewIdMap.
        this.refuseButton = (TextView) views[2];
        this.approveButton = (TextView) views[3];
        this.apprFootView = (LinearLayout) views[1];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    public static ExamApprFootBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Accepts only a view tagged as this layout; any other tag, including null, throws.
        if (!"layout/exam_appr_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamApprFootBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
