/*
 * Exposes the views of a classroom assistant screen: a BetterSpinner, a keyword EditText, a
 * TextView named searchButton and an ExpandableListView. All are mapped once in the constructor
 * from a five-slot array. bind() accepts only a root tagged with the matching layout marker. The
 * binding declares no variables, so setVariable rejects every id and executeBindings only clears
 * the dirty flags.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

public class ActivityClassroomAssistantBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ExpandableListView expandableListView;
    public final EditText keywordEditText;
    public final TextView searchButton;
    public final BetterSpinner spinner;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.spinner, 1);
        sViewsWithIds.put(R.id.keyword_editText, 2);
        sViewsWithIds.put(R.id.search_button, 3);
        sViewsWithIds.put(R.id.expandableListView, 4);
    }

    public ActivityClassroomAssistantBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot indices follow the id registrations: spinner 1, keyword_editText 2, search_button 3
        // and expandableListView 4. With the root in slot 0, that makes five slots in total.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expandableListView = (ExpandableListView) bindings[4];
        this.keywordEditText = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton = (TextView) bindings[3];
        this.spinner = (BetterSpinner) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityClassroomAssistantBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_classroom_assistant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassroomAssistantBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        // Narrows the initial all-ones value to a single bit. Any nonzero value makes
        // hasPendingBindings return true until executeBindings clears it.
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
        // No observable fields are registered (the constructor passes 0), so no change is ever
        // claimed.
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
