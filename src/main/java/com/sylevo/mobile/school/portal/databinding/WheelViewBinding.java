/*
 * Wraps a layout holding one WheelView inside a LinearLayout root and exposes it as wheelViewWv
 * after a single pass over the view tree in the constructor. bind() checks the root's wheel_view
 * layout tag before constructing. With no variables, the other overrides only manage a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.WheelView;
import com.sylevo.tzyjy.teacher.R;

public class WheelViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final WheelView wheelViewWv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.wheel_view_wv, 1);
    }

    public WheelViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are enough: the root at 0 and wheel_view_wv at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wheelViewWv = (WheelView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static WheelViewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/wheel_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new WheelViewBinding(bindingComponent, view);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The reset happens under the lock shared with invalidateAll and hasPendingBindings. A
        // flag set on another thread is therefore either seen here or left for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout exposes no variables to set.
        return false;
    }
}
