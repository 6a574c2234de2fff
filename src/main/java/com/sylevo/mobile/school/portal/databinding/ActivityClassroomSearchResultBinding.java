/*
 * Wraps a results screen made of a RelativeLayout root and a FrameLayout body; the body is the
 * only view exposed to callers. The constructor maps the tree into a two-slot array, clears the
 * root's layout tag and registers itself on the root. bind() throws unless that tag is still
 * intact. No variables exist, so rebind requests only toggle the dirty flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;

public class ActivityClassroomSearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout flBody;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.fl_body, 1);
    }

    public ActivityClassroomSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root and index 1 for fl_body, as registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.flBody = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityClassroomSearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_classroom_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityClassroomSearchResultBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value means a rebind is pending. A single bit is enough, because a full
        // rebind is the only case to record.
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

    /**
     * Returns false for every id, telling callers the layout has no variable to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
