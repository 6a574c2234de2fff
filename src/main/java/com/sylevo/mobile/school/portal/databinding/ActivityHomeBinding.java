/*
 * Collects the views of a home screen under a LinearLayout root: a RecyclerView of apps, a notice
 * row with its more-notice text, and three flag ImageViews. The constructor fills a seven-slot
 * array from the inflated tree and casts each slot to its field. bind() accepts only a root that
 * carries the matching layout tag. The layout has no variables or observed fields, so the
 * remaining methods only record, report and clear a rebind request.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ActivityHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView appRv;
    public final TextView moreNotice;
    public final RelativeLayout moreNoticeRl;
    public final ImageView noticeFlagIcon;
    public final ImageView rightFlagIcon1;
    public final ImageView rightFlagIcon2;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_rv, 1);
        sViewsWithIds.put(R.id.more_notice_rl, 2);
        sViewsWithIds.put(R.id.notice_flag_icon, 3);
        sViewsWithIds.put(R.id.right_flag_icon1, 4);
        sViewsWithIds.put(R.id.right_flag_icon2, 5);
        // moreNotice is registered last and gets slot 6, the highest index, which is why
        // mapBindings is asked for seven slots.
        sViewsWithIds.put(R.id.moreNotice, 6);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.appRv = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout marker means bind() cannot wrap this root a second time. The binding
        // is recorded on the root through setRootTag instead.
        this.mboundView0.setTag(null);
        this.moreNotice = (TextView) bindings[6];
        this.moreNoticeRl = (RelativeLayout) bindings[2];
        this.noticeFlagIcon = (ImageView) bindings[3];
        this.rightFlagIcon1 = (ImageView) bindings[4];
        this.rightFlagIcon2 = (ImageView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHomeBinding(bindingComponent, view);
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
        // Reports only this binding's own flag, since there are no included bindings to check.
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
        // The flags are swapped to zero under the lock. After that, hasPendingBindings reports
        // false until the next invalidateAll.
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
