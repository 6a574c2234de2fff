/*
 * Holds typed references to the views of the create_homework layout so callers can reach them
 * without looking them up. The constructor maps the inflated tree once into numbered slots using
 * the static id table, casts each slot into its field, stores this binding on the root and marks
 * it dirty. The layout has no variables, so setVariable refuses every id. The dirty flag only
 * records that a rebind is pending, and executeBindings just clears it without writing to any
 * view.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.mobile.jxhd.view.VoteOptionListView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Homework form: the class (or subject) spinner row, title, details and the attachment list.
 */
public class CreateHomeworkBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout subjectLayout;
    public final BetterSpinner classSpinner;
    public final EditText subjectEt;
    public final EditText detailsEt;
    public final VoteOptionListView appendixList;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 set means a rebind is pending; it is read and written only while holding the lock on
     * this.
     */
    private long mDirtyFlags;

    public CreateHomeworkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty while the fields are being filled; invalidateAll at the end
        // narrows it to 0x1.
        this.mDirtyFlags = -1L;
        // 6 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The slot index comes from the static table, so R.id.subject_et maps to 3 and lands in
        // subjectEt; a view of another type at that id makes the cast throw ClassCastException.
        this.subjectLayout = (LinearLayout) bindings[1];
        this.classSpinner = (BetterSpinner) bindings[2];
        this.subjectEt = (EditText) bindings[3];
        this.detailsEt = (EditText) bindings[4];
        this.appendixList = (VoteOptionListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // This runs outside the lock and schedules executeBindings to run before the next frame.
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
        // No variable is declared, so every id is refused.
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
            // Clearing the flag under the lock makes hasPendingBindings return false once this
            // pass has run.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers must match the casts in the constructor and stay below the slot count of
        // 6.
        sViewsWithIds.put(R.id.subject_layout, 1);
        sViewsWithIds.put(R.id.class_spinner, 2);
        sViewsWithIds.put(R.id.subject_et, 3);
        sViewsWithIds.put(R.id.details_et, 4);
        sViewsWithIds.put(R.id.appendix_list, 5);
    }

    public static CreateHomeworkBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from create_homework pass; others throw.
        if (!"layout/create_homework_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateHomeworkBinding(bindingComponent, view);
    }
}
