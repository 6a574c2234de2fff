/*
 * Gives a scrollable approval screen typed access to eleven views. These are an approval block
 * with a prompt, a BetterSpinner and a reason input; a people row with its prompt; a text view
 * used as a selector, with a selector image and a divider; and a button. All of them are resolved
 * once in the constructor from the id table, after which the binding is invalidated. No variable
 * or observed field is declared, so the rebind pass only clears the dirty flags, and the screen's
 * content is set through these fields by other code.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

public class FragmentClassroomOperaBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The 11 entries fill slots 1 to 11, so mapBindings below is asked for 12 slots, with slot 0
     * for the root ScrollView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout approvalProcessLl;
    public final TextView approvalPrompt;
    public final LinearLayout approveLinearLayout;
    public final RelativeLayout assignPeopleLl;
    public final TextView assignPeoplePrompt;
    public final EditText checkReasonEt;
    /**
     * All bits are set at declaration and again in the constructor; invalidateAll then narrows the
     * value to 1.
     */
    private long mDirtyFlags = -1;
    public final Button printApproveBtn;
    public final View printPeopleLine;
    public final TextView printerSel;
    private final ScrollView rootScrollView;
    public final ImageView selectPeopleIv;
    public final BetterSpinner spinnerWaitingCheck;

    static {
        sViewsWithIds.put(R.id.approve_linearLayout, 1);
        sViewsWithIds.put(R.id.approval_process_ll, 2);
        sViewsWithIds.put(R.id.approval_prompt, 3);
        sViewsWithIds.put(R.id.spinner_waiting_check, 4);
        sViewsWithIds.put(R.id.check_reason_et, 5);
        sViewsWithIds.put(R.id.assign_people_ll, 6);
        sViewsWithIds.put(R.id.assign_people_prompt, 7);
        sViewsWithIds.put(R.id.printer_sel, 8);
        sViewsWithIds.put(R.id.select_people_iv, 9);
        sViewsWithIds.put(R.id.print_people_line, 10);
        sViewsWithIds.put(R.id.print_approve_btn, 11);
    }

    public FragmentClassroomOperaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Each slot read below must match the table above; for example, slot 8 is R.id.printer_sel
        // and is cast to a TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.approvalProcessLl = (LinearLayout) bindings[2];
        this.approvalPrompt = (TextView) bindings[3];
        this.approveLinearLayout = (LinearLayout) bindings[1];
        // Unlike the car form, assignPeopleLl here is a RelativeLayout, so the layout must use
        // that type for R.id.assign_people_ll or this cast fails.
        this.assignPeopleLl = (RelativeLayout) bindings[6];
        this.assignPeoplePrompt = (TextView) bindings[7];
        this.checkReasonEt = (EditText) bindings[5];
        this.rootScrollView = (ScrollView) bindings[0];
        // The layout tag string was checked in bind and is cleared from the root here.
        this.rootScrollView.setTag(null);
        this.printApproveBtn = (Button) bindings[11];
        this.printPeopleLine = (View) bindings[10];
        this.printerSel = (TextView) bindings[8];
        this.selectPeopleIv = (ImageView) bindings[9];
        this.spinnerWaitingCheck = (BetterSpinner) bindings[4];
        setRootTag(root);
        // This marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only state this binding tracks.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial one, means a pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super call registered 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are reset under the same lock as invalidateAll, so an invalidation made
            // during this pass is either cleared by this reset or schedules another pass.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentClassroomOperaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted, because the casts in the constructor
        // assume this exact view tree.
        if ("layout/fragment_classroom_opera_0".equals(view.getTag())) {
            return new FragmentClassroomOperaBinding(bindingComponent, view);
        }
        // The message includes the actual tag, or "null" for an untagged root.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no bindable variables, so false is returned for every id.
        return false;
    }
}
