/*
 * Holds direct references to the TabLayout and ViewPager of activity_base_tabselect, found once by
 * mapBindings using the id-to-slot table in the static block. The layout declares no variables.
 * The dirty-flag bookkeeping therefore only records that a first pass is pending, and
 * executeBindings sets no view values.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Tab screen of BaseTabSelectActivity: a TabLayout over a ViewPager.
 */
public class ActivityBaseTabselectBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: -1 during construction, 1 after invalidateAll, and 0 once executeBindings has
     * taken them.
     */
    private long mDirtyFlags;

    public ActivityBaseTabselectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags shared with hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock marks the pass as done; there is
            // nothing to apply after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // These slot numbers must match the indexes the constructor reads; a wrong number would
        // cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public static ActivityBaseTabselectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from activity_base_tabselect pass; others throw.
        if (!"layout/activity_base_tabselect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseTabselectBinding(bindingComponent, view);
    }
}
