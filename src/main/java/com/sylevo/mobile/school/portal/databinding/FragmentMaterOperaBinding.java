/*
 * Maps eleven child views of the approval section into typed fields with one mapBindings pass. No
 * variable or expression is bound, so calling code fills the two spinners and the list, reads the
 * reason text and handles the button through these fields. The binding pass only clears its
 * pending flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for fragment_mater_opera, the approval part of a repair detail: approval choice,
 * assignee, reason, approval history and the approve button.
 */
public class FragmentMaterOperaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView approvalPrompt;
    public final LinearLayout assignPeopleLl;
    public final TextView assignPeoplePrompt;
    public final EditText checkReasonEt;
    public final TextView leftAttrTv;
    public final Button printApproveBtn;
    public final RecyclerView printApproveRv;
    public final BetterSpinner printerSel;
    public final View printPeopleLine;
    public final TextView rightAttrTv;
    public final BetterSpinner spinnerWaitingCheck;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers follow layout order; the largest, 11, fixes the array size of 12 requested
        // below.
        sViewsWithIds.put(R.id.left_attr_tv, 1);
        sViewsWithIds.put(R.id.right_attr_tv, 2);
        sViewsWithIds.put(R.id.approval_prompt, 3);
        sViewsWithIds.put(R.id.spinner_waiting_check, 4);
        sViewsWithIds.put(R.id.assign_people_ll, 5);
        sViewsWithIds.put(R.id.assign_people_prompt, 6);
        sViewsWithIds.put(R.id.printer_sel, 7);
        // print_people_line is kept as a plain View, so any element type in the layout is accepted
        // for slot 8.
        sViewsWithIds.put(R.id.print_people_line, 8);
        sViewsWithIds.put(R.id.check_reason_et, 9);
        sViewsWithIds.put(R.id.print_approve_rv, 10);
        sViewsWithIds.put(R.id.print_approve_btn, 11);
    }

    public FragmentMaterOperaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Example: R.id.print_approve_btn is registered as 11, so bindings[11] is cast to Button
        // and stored in printApproveBtn; slots 4 and 7 must be BetterSpinner instances or the cast
        // throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.approvalPrompt = (TextView) bindings[3];
        this.assignPeopleLl = (LinearLayout) bindings[5];
        this.assignPeoplePrompt = (TextView) bindings[6];
        this.checkReasonEt = (EditText) bindings[9];
        this.leftAttrTv = (TextView) bindings[1];
        this.printApproveBtn = (Button) bindings[11];
        this.printApproveRv = (RecyclerView) bindings[10];
        this.printerSel = (BetterSpinner) bindings[7];
        this.printPeopleLine = (View) bindings[8];
        this.rightAttrTv = (TextView) bindings[2];
        this.spinnerWaitingCheck = (BetterSpinner) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentMaterOperaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; otherwise a RuntimeException naming the
        // found tag stops construction.
        if (!"layout/fragment_mater_opera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMaterOperaBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than OR-ed, which is equivalent here since 1 is the only bit this
            // class uses.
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
        // No variable exists in this layout, so every id is declined with false.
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
            // Taking and clearing under the lock keeps this in step with invalidateAll and
            // hasPendingBindings, which use the same monitor.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
