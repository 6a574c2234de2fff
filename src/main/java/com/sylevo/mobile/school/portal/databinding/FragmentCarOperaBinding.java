/*
 * Gives a scrollable approval form typed access to nineteen views. These are an approval area with
 * a BetterSpinner, a reason input and a divider; driver and car-type BetterSpinners; a start-time
 * row with its text and image; start-place and mileage inputs; a RecyclerView; and a button. The
 * constructor resolves all of them once from the id table and then invalidates. The binding
 * declares no variable and observes no fields, so the rebind only clears the dirty state, and
 * every value comes from code working through these fields. bind guards construction by checking
 * the root's layout tag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

public class FragmentCarOperaBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. The 19 entries fill slots 1 to 19, so the array passed to
     * mapBindings has size 20, with slot 0 for the root ScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View approvalLine;
    public final LinearLayout approvalProcessLl;
    public final TextView approvalPrompt;
    public final LinearLayout approveLinearLayout;
    public final LinearLayout assignCarTypeLl;
    public final LinearLayout assignPeopleLl;
    public final TextView assignPeoplePrompt;
    public final RelativeLayout carStartTimeLl;
    public final TextView carStartTimeTv;
    public final BetterSpinner carTypeSel;
    public final EditText checkReasonEt;
    public final BetterSpinner driverSel;
    /**
     * All bits are set at declaration and again in the constructor; invalidateAll then reduces the
     * value to the single bit 1.
     */
    private long mDirtyFlags = -1;
    public final EditText mileEt;
    public final Button printApproveBtn;
    public final RecyclerView printApproveRv;
    private final ScrollView rootScrollView;
    public final ImageView selectTimeIv;
    public final BetterSpinner spinnerWaitingCheck;
    public final EditText startPlaceEt;
    public final TextView starttimeCar;

    static {
        sViewsWithIds.put(R.id.approve_linearLayout, 1);
        sViewsWithIds.put(R.id.print_approve_rv, 2);
        sViewsWithIds.put(R.id.approval_process_ll, 3);
        sViewsWithIds.put(R.id.approval_prompt, 4);
        sViewsWithIds.put(R.id.spinner_waiting_check, 5);
        sViewsWithIds.put(R.id.approval_line, 6);
        sViewsWithIds.put(R.id.check_reason_et, 7);
        sViewsWithIds.put(R.id.assign_people_ll, 8);
        sViewsWithIds.put(R.id.assign_people_prompt, 9);
        sViewsWithIds.put(R.id.driver_sel, 10);
        sViewsWithIds.put(R.id.assign_car_type_ll, 11);
        sViewsWithIds.put(R.id.car_type_sel, 12);
        sViewsWithIds.put(R.id.car_start_time_ll, 13);
        sViewsWithIds.put(R.id.starttime_car, 14);
        sViewsWithIds.put(R.id.car_start_time_tv, 15);
        sViewsWithIds.put(R.id.select_time_iv, 16);
        sViewsWithIds.put(R.id.start_place_et, 17);
        sViewsWithIds.put(R.id.mile_et, 18);
        sViewsWithIds.put(R.id.print_approve_btn, 19);
    }

    public FragmentCarOperaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        // Each cast must match the widget type the layout uses for that slot. Slot 6 is read as a
        // plain View, so any widget type works there, while the BetterSpinner slots 5, 10 and 12
        // require exactly that class or a subclass.
        this.approvalLine = (View) bindings[6];
        this.approvalProcessLl = (LinearLayout) bindings[3];
        this.approvalPrompt = (TextView) bindings[4];
        this.approveLinearLayout = (LinearLayout) bindings[1];
        this.assignCarTypeLl = (LinearLayout) bindings[11];
        this.assignPeopleLl = (LinearLayout) bindings[8];
        this.assignPeoplePrompt = (TextView) bindings[9];
        this.carStartTimeLl = (RelativeLayout) bindings[13];
        this.carStartTimeTv = (TextView) bindings[15];
        this.carTypeSel = (BetterSpinner) bindings[12];
        this.checkReasonEt = (EditText) bindings[7];
        this.driverSel = (BetterSpinner) bindings[10];
        this.rootScrollView = (ScrollView) bindings[0];
        // The root's layout tag was consumed by the check in bind and is cleared here.
        this.rootScrollView.setTag(null);
        this.mileEt = (EditText) bindings[18];
        this.printApproveBtn = (Button) bindings[19];
        this.printApproveRv = (RecyclerView) bindings[2];
        this.selectTimeIv = (ImageView) bindings[16];
        this.spinnerWaitingCheck = (BetterSpinner) bindings[5];
        this.startPlaceEt = (EditText) bindings[17];
        this.starttimeCar = (TextView) bindings[14];
        setRootTag(root);
        // This sets the dirty bit and schedules a pass, so the binding reports pending bindings
        // until that first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable exists; any nonzero value means a pass is
            // owed.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Returns true until executeBindings has reset the flags to 0.
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call was given 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The read and the reset happen under the same lock as invalidateAll, so an
            // invalidation during this pass either precedes the reset or schedules another pass.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentCarOperaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted, because otherwise the twenty
        // casts in the constructor would apply to an unrelated view tree.
        if ("layout/fragment_car_opera_0".equals(view.getTag())) {
            return new FragmentCarOperaBinding(bindingComponent, view);
        }
        // The message carries the actual tag, or "null" for an untagged view, which shows which
        // layout was passed in by mistake.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected because nothing here is bindable.
        return false;
    }
}
