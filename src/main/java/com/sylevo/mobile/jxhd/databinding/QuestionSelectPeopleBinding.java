/*
 * Holds the views of the question_select_people layout: two spinners, a search box, a select-all
 * row with its check box, two divider images and a recycler view for the people list. The
 * constructor looks them up once through a nine-slot array, clears the root's layout tag and marks
 * the binding dirty. No variables or observed fields exist, so the dirty-flag methods only report
 * whether the first pass has run. Any filtering or selecting is done by the code holding these
 * public fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner;
import com.sylevo.tzyjy.teacher.R;

public class QuestionSelectPeopleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final NiceSpinner classSpinner;
    public final ImageView divideEditView;
    public final ImageView divideSpinnerView;
    private final RelativeLayout rootLayout;
    public final NiceSpinner peopleSpinner;
    public final RecyclerView peopleRecyclerView;
    public final EditText searchEdit;
    public final CheckBox selectAllCheckBox;
    public final LinearLayout selectAllLayout;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers run 1 to 8 and must match the casts below; for example search_et goes
        // to slot 7 and becomes searchEdit.
        sViewsWithIds.put(R.id.select_all_ll, 1);
        sViewsWithIds.put(R.id.select_all_cb, 2);
        sViewsWithIds.put(R.id.class_ns, 3);
        sViewsWithIds.put(R.id.divide_ns, 4);
        sViewsWithIds.put(R.id.people_ns, 5);
        sViewsWithIds.put(R.id.divide_cet, 6);
        sViewsWithIds.put(R.id.search_et, 7);
        sViewsWithIds.put(R.id.people_rv, 8);
    }

    public QuestionSelectPeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags =  -1L;
        // Slot 0 is the root, so nine slots cover the root plus the eight ID entries.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.classSpinner = (NiceSpinner)bindings[3];
        this.divideEditView = (ImageView)bindings[6];
        this.divideSpinnerView = (ImageView)bindings[4];
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root's layout tag is cleared after lookup, so bind refuses this view afterwards.
        this.rootLayout.setTag(null);
        this.peopleSpinner = (NiceSpinner)bindings[5];
        this.peopleRecyclerView = (RecyclerView)bindings[8];
        this.searchEdit = (EditText)bindings[7];
        this.selectAllCheckBox = (CheckBox)bindings[2];
        this.selectAllLayout = (LinearLayout)bindings[1];
        setRootTag(root);
        // Moves the flags from -1 to 1 and requests a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // The pass only resets the flags, because no view takes data from a variable.
            this.mDirtyFlags = 0L;
        }
    }

    public static QuestionSelectPeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, or with a null tag, throws before any lookup runs.
        if(!"layout/question_select_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new QuestionSelectPeopleBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is refused.
        return false;
    }
}
