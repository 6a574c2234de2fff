/*
 * Holds typed references to the views of a layout made of a RelativeLayout root, a FrameLayout
 * body and a tab bar, all found once when the binding is built. The constructor maps the view tree
 * into a three-slot array and copies the slots into fields. bind() accepts only a root that still
 * carries the expected layout tag. The layout declares no variables or observed fields, so the
 * dirty-flag methods only track whether a rebind was requested, and executeBindings has nothing to
 * write into the views.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;
import com.flyco.tablayout.CommonTabLayout;

public class ActivityClassMineSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flBody;
    public final CommonTabLayout tabLayout;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Each id maps to a slot in the bindings array: fl_body goes to slot 1 and tl_4 to slot 2,
        // and the constructor reads those slots as flBody and tabLayout.
        sViewsWithIds.put(R.id.fl_body, 1);
        sViewsWithIds.put(R.id.tl_4, 2);
    }

    public ActivityClassMineSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.flBody = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, so a second bind() call on the same view fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.tabLayout = (CommonTabLayout) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityClassMineSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_class_mine_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassMineSelectBinding(bindingComponent, view);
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
