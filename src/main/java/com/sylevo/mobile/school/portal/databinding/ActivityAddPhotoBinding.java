/*
 * Maps the views of the activity_add_photo layout onto typed fields. The constructor walks the
 * inflated tree once, bind() checks the root tag before it constructs, and the dirty-flag methods
 * report and clear pending work for the data binding runtime. The layout binds no variables, so a
 * rebind only resets the flags and touches no view.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for activity_add_photo, the photo upload form of AddPhotoActivity and DynamicCreateActivity:
 * a text box and the grid of picked photos.
 */
public class ActivityAddPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final GridView gridView;
    public final EditText photoEditText;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings returns true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.photo_edit_text, 1);
        sViewsWithIds.put(R.id.grid_view, 2);
    }

    public ActivityAddPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two ids above. Each cast below must match the
        // view type at its slot, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gridView = (GridView) bindings[2];
        this.photoEditText = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityAddPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_add_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityAddPhotoBinding(bindingComponent, view);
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
