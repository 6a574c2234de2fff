/*
 * Holds references to a classroom search form: two LinearLayout rows and EditText fields for a
 * classroom name and an address, all located in one pass when the binding is constructed. The
 * constructor maps a five-slot array and copies it into fields, and bind() checks the root's
 * layout tag first. The dirty-flag methods track rebind requests that carry no data, because the
 * layout defines no variables.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

public class ActivityClassroomSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout applyerLl;
    public final EditText classroomAddressEt;
    public final EditText classroomNameEt;
    public final LinearLayout subjectSelectLl;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.applyer_ll, 1);
        sViewsWithIds.put(R.id.classroom_name_et, 2);
        sViewsWithIds.put(R.id.subject_select_ll, 3);
        // classroom_address_et gets slot 4 even though its field is assigned second in the
        // constructor. Only the slot index matters, not the order of assignment.
        sViewsWithIds.put(R.id.classroom_address_et, 4);
    }

    public ActivityClassroomSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.applyerLl = (LinearLayout) bindings[1];
        this.classroomAddressEt = (EditText) bindings[4];
        this.classroomNameEt = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subjectSelectLl = (LinearLayout) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityClassroomSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_classroom_search_0".equals(view.getTag())) {
            // The tag check fails for a view inflated from a different layout. It also fails for a
            // root that is already bound, since the constructor clears that tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassroomSearchBinding(bindingComponent, view);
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
            // Reads under the same lock that executeBindings uses to reset the flags, so the
            // answer reflects either a completed reset or none.
            return this.mDirtyFlags != 0L;
        }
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
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
