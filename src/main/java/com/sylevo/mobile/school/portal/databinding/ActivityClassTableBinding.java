/*
 * Gives a class-table screen direct access to two BetterSpinner pickers, the row that holds them
 * and a ScrollablePanel, all located once when the binding is constructed. The constructor walks
 * the inflated tree into a five-slot array and casts each slot to its field. bind() refuses any
 * view whose tag is not the expected layout marker. With no variables or observed fields,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a dirty flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;
import com.kelin.scrollablepanel.library.ScrollablePanel;

public class ActivityClassTableBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final BetterSpinner classSp;
    public final BetterSpinner gradeSp;
    public final ScrollablePanel scrollablePanel;
    public final LinearLayout selectClass;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll, called
     * at the end of the constructor, narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is reserved for the root, so ids start at 1. The array size passed to mapBindings
        // is one more than the highest slot: 4 + 1 = 5.
        sViewsWithIds.put(R.id.select_class, 1);
        sViewsWithIds.put(R.id.grade_sp, 2);
        sViewsWithIds.put(R.id.class_sp, 3);
        sViewsWithIds.put(R.id.scrollable_panel, 4);
    }

    public ActivityClassTableBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.classSp = (BetterSpinner) bindings[3];
        this.gradeSp = (BetterSpinner) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollablePanel = (ScrollablePanel) bindings[4];
        this.selectClass = (LinearLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityClassTableBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_class_table_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassTableBinding(bindingComponent, view);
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
