/*
 * Exposes the two bar containers, the title text and the right-hand title text of the
 * app_resource_fragment layout, plus its RelativeLayout root, as public fields found by id in one
 * pass over the view tree. Construction goes through bind(), which checks the root's layout tag
 * first. The constructor then maps the views, tags the root with this binding and requests a first
 * rebind. That rebind only clears the dirty flag, because nothing here is bound to data.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class AppResourceFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llBar;
    private long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final TextView titleTv;
    public final LinearLayout toolBar;
    public final TextView titlebarRightTv;

    static {
        // ll_bar, tool_bar, title_tv and titlebar_right_tv take slots 1 to 4 in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.titlebar_right_tv, 4);
    }

    public AppResourceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus four views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llBar = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root field is public, but its layout tag is cleared here, so the tag is already null
        // when callers read the field.
        this.rootLayout.setTag(null);
        this.toolBar = (LinearLayout) bindings[2];
        this.titleTv = (TextView) bindings[3];
        this.titlebarRightTv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared to 0 so hasPendingBindings reports false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static AppResourceFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, is rejected with the RuntimeException below.
        if ("layout/app_resource_fragment_0".equals(view.getTag())) {
            return new AppResourceFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because no variables are declared.
        return false;
    }
}
