/*
 * Data binding for the base recycler layout: a LinearLayout root with a TextView, readRateTv, at
 * slot 1 and a RecyclerView, baseRv, at slot 2. Both are pulled out by one mapBindings call guided
 * by sViewsWithIds. No variables are bound, so executeBindings only clears the pending flags and
 * setVariable always returns false. bind accepts only a view tagged with this layout.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class RecyclerviewBaseBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView baseRv;
    /**
     * Private, so only the two child views are public fields.
     */
    private final LinearLayout root;
    public final TextView readRateTv;
    private long mDirtyFlags;

    public RecyclerviewBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots: the root and the two ids registered below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        baseRv = (RecyclerView) bindings[2];
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        readRateTv = (TextView) bindings[1];
        // Receives the View parameter, not the private field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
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
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.read_rate_tv, 1);
        sViewsWithIds.put(R.id.base_rv, 2);
    }
    public static RecyclerviewBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws.
        if (!"layout/recyclerview_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerviewBaseBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
