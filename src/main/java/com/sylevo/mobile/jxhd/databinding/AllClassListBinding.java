/*
 * Holds the class list screen: grade and class NiceSpinner pickers, two indicator images and a
 * RecyclerView, all under a private LinearLayout root. The constructor pulls each view from the
 * array that mapBindings fills through the id table. No data is bound, so executeBindings only
 * resets the dirty flag, and setVariable and onFieldChange always return false.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner;
import com.sylevo.tzyjy.teacher.R;

public class AllClassListBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView indicatorImage1;
    public final ImageView indicatorImage2;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final NiceSpinner spinnerClass;
    public final NiceSpinner spinnerGrade;
    private long mDirtyFlags = -1;

    static {
        // Ids are numbered 1 to 5 in the order listed; spinner_grade takes slot 1 and
        // spinner_class slot 2, which the constructor casts back in that pairing.
        sViewsWithIds.put(R.id.spinner_grade, 1);
        sViewsWithIds.put(R.id.spinner_class, 2);
        sViewsWithIds.put(R.id.indicator_image1, 3);
        sViewsWithIds.put(R.id.indicator_image2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public AllClassListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids above. The count must grow with the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.indicatorImage1 = (ImageView) bindings[3];
        this.indicatorImage2 = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is found through slot 0 and has its tag cleared; it is kept private because
        // nothing outside uses it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.spinnerClass = (NiceSpinner) bindings[2];
        this.spinnerGrade = (NiceSpinner) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the lock before the rebind request, so the pass that
            // follows sees it set.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is idle only when the flag is exactly 0.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }

    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever recorded.
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static AllClassListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries exactly this tag; a null tag also fails.
        if (!"layout/all_class_list_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AllClassListBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id gets false.
        return false;
    }
}
