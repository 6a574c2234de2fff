/*
 * Binds a classroom booking form inside a ScrollView: two BetterSpinner pickers, time text views,
 * several EditText inputs, and an applicant row with its divider. Construction maps the whole tree
 * once into a twelve-slot array and copies each slot to a public field, so callers read or fill
 * the form through these fields. bind() compares the root's tag before wiring, which keeps it from
 * binding the wrong layout. The dirty-flag methods carry no data because the layout declares no
 * variables.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

public class ActivityClassroomApplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View applyDivider;
    public final EditText applyReasonEt;
    public final TextView applyTime;
    public final EditText applyerEt;
    public final LinearLayout applyerLl;
    public final BetterSpinner classroomSp;
    public final TextView endTime;
    public final EditText otherEt;
    public final TextView startTime;
    public final EditText useCountEt;
    public final BetterSpinner useDeptSp;
    private final ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.classroom_sp, 1);
        sViewsWithIds.put(R.id.apply_time, 2);
        sViewsWithIds.put(R.id.start_time, 3);
        sViewsWithIds.put(R.id.end_time, 4);
        sViewsWithIds.put(R.id.applyer_ll, 5);
        sViewsWithIds.put(R.id.applyer_et, 6);
        sViewsWithIds.put(R.id.apply_divider, 7);
        sViewsWithIds.put(R.id.use_dept_sp, 8);
        sViewsWithIds.put(R.id.use_count_et, 9);
        sViewsWithIds.put(R.id.apply_reason_et, 10);
        sViewsWithIds.put(R.id.other_et, 11);
    }

    public ActivityClassroomApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover the root at index 0 plus the eleven ids registered above, 1 through
        // 11. The count must stay above the highest registered slot.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.applyDivider = (View) bindings[7];
        this.applyReasonEt = (EditText) bindings[10];
        this.applyTime = (TextView) bindings[2];
        this.applyerEt = (EditText) bindings[6];
        this.applyerLl = (LinearLayout) bindings[5];
        this.classroomSp = (BetterSpinner) bindings[1];
        this.endTime = (TextView) bindings[4];
        this.mboundView0 = (ScrollView) bindings[0];
        // The root's tag held the layout marker that bind() checks. Once it is cleared, binding
        // the same view again throws.
        this.mboundView0.setTag(null);
        this.otherEt = (EditText) bindings[11];
        this.startTime = (TextView) bindings[3];
        this.useCountEt = (EditText) bindings[9];
        this.useDeptSp = (BetterSpinner) bindings[8];
        this.setRootTag(root);
        // Runs last, so the rebind request is made only after every field has been assigned.
        this.invalidateAll();
    }

    public static ActivityClassroomApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_classroom_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassroomApplyBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so an invalidateAll on another thread is
        // not lost between the read and the reset. No values are pushed into the views here.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reports every variable id as unknown, since no variable ids are handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
