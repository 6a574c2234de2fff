/*
 * Exposes the repair form's nine views as public fields, which the calling code reads and fills;
 * no value is bound from data. The constructor maps each view by its slot, clears the root's
 * layout tag, stores the binding on the root and raises one dirty bit. executeBindings only clears
 * that bit, so hasPendingBindings turns false after the first pass.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for activity_repair_apply, the repair request form. The time row calls
 * RepairApplyActivity.selectBrokeTime and the submit button commitApply through android:onClick.
 */
public class RepairApplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText applyMarkEt;
    public final EditText applyPhone;
    public final EditText applyReasonEt;
    public final TextView applyTime;
    public final GridView gridview;
    public final EditText repairPlaceTv;
    public final BetterSpinner spinnerWaitingPurpose;
    /**
     * Typed as a plain View, so any view type the layout uses at that id passes the cast.
     */
    public final View subjectLine;
    public final LinearLayout subjectSelectLl;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 9 must agree with the casts in the constructor and with the count 10 given to
        // mapBindings, which adds the root at slot 0.
        sViewsWithIds.put(R.id.subject_select_ll, 1);
        sViewsWithIds.put(R.id.spinner_waiting_purpose, 2);
        sViewsWithIds.put(R.id.subject_line, 3);
        sViewsWithIds.put(R.id.apply_phone, 4);
        sViewsWithIds.put(R.id.repair_place_tv, 5);
        sViewsWithIds.put(R.id.apply_reason_et, 6);
        sViewsWithIds.put(R.id.apply_time, 7);
        sViewsWithIds.put(R.id.apply_mark_et, 8);
        sViewsWithIds.put(R.id.gridview, 9);
    }

    public RepairApplyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: nothing is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.applyMarkEt = (EditText) bindings[8];
        this.applyPhone = (EditText) bindings[4];
        this.applyReasonEt = (EditText) bindings[6];
        this.applyTime = (TextView) bindings[7];
        this.gridview = (GridView) bindings[9];
        this.repairPlaceTv = (EditText) bindings[5];
        // The spinner comes from the common library's BetterSpinner, so the layout must declare
        // that class at spinner_waiting_purpose or this cast throws.
        this.spinnerWaitingPurpose = (BetterSpinner) bindings[2];
        this.subjectLine = (View) bindings[3];
        this.subjectSelectLl = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static RepairApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_repair_apply passes. The constructor clears that tag, so
        // the same root cannot be bound twice.
        if (!"layout/activity_repair_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RepairApplyBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is the whole dirty state; setting it makes hasPendingBindings true until the
            // next pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
