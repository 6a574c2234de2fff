/*
 * Binds a classroom-application search form whose root LinearLayout contains a reusable
 * time-selection layout, plus an applicant input, a classroom name field and a status spinner. The
 * included layout gets its own LayoutSelectTimeBinding, which this binding holds, registers as
 * contained and drives. invalidateAll resets both bindings, hasPendingBindings consults the child
 * when this one is clean, and executeBindings runs the child's pending work. A change reported by
 * the child with field id 0 sets bit 0 of the dirty flags, while invalidateAll uses bit 1.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

public class ActivityClassroomApplySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the eight binding slots. The include entry says the layout_select_time view
        // sits under slot 0, the root, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_select_time"}, new int[]{1}, new int[]{R.layout.layout_select_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyer_ll, 2);
        sViewsWithIds.put(R.id.applyer_et, 3);
        sViewsWithIds.put(R.id.apply_divider, 4);
        sViewsWithIds.put(R.id.subject_select_ll, 5);
        sViewsWithIds.put(R.id.classroom_name_et, 6);
        sViewsWithIds.put(R.id.spinner_status_purpose, 7);
    }

    public final View applyDivider;
    public final EditText applyerEt;
    public final LinearLayout applyerLl;
    public final EditText classroomNameEt;
    public final LayoutSelectTimeBinding includeSelectTime;
    public final BetterSpinner spinnerStatusPurpose;
    public final LinearLayout subjectSelectLl;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityClassroomApplySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field. Its id 0 is the included binding that
        // onFieldChange watches.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.applyDivider = (View) bindings[4];
        this.applyerEt = (EditText) bindings[3];
        this.applyerLl = (LinearLayout) bindings[2];
        this.classroomNameEt = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeSelectTime = (LayoutSelectTimeBinding) bindings[1];
        // Links the child to this binding, so a rebind requested by the child is routed through
        // this parent.
        this.setContainedBinding(this.includeSelectTime);
        this.spinnerStatusPurpose = (BetterSpinner) bindings[7];
        this.subjectSelectLl = (LinearLayout) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityClassroomApplySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_classroom_apply_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassroomApplySearchBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 (bit 1) marks a full invalidation. It is kept apart from bit 0, which
            // onChangeIncludeSelectTime sets when the child changes.
            this.mDirtyFlags = 2L;
        }
        this.includeSelectTime.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The child is queried after this binding's lock is released, so this monitor is not held
        // while the child takes its own.
        return this.includeSelectTime.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeSelectTime((LayoutSelectTimeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeSelectTime(LayoutSelectTimeBinding binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 on the child dirties this binding and returns true. Any other id is
            // ignored and returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.includeSelectTime);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
