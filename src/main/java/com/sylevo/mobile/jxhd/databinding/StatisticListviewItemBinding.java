/*
 * Binds a statistics row to one FolderListResult.FolderItem. Its className goes into classNameTv,
 * while the five module layouts are only mapped for callers. setStatistic or setVariable stores
 * the item, sets dirty bit 0x1 and schedules a rebind; invalidateAll uses bit 0x2 instead.
 * executeBindings takes the flags and, if either bit is set, writes the item's class name. The
 * text therefore shows the item last set when the pass runs.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.model.result.FolderListResult;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the statistics list: the class name of the bound statistic and its five module
 * entries (notice, homework, vote, practice, recommend).
 */
public class StatisticListviewItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView classNameTv;
    public final LinearLayout noticeLl;
    public final LinearLayout homeworkLl;
    public final LinearLayout voteLl;
    public final LinearLayout practiceLl;
    public final LinearLayout recommendLl;
    private final LinearLayout mboundView0;
    /**
     * Read by executeBindings on the next pass, not at the moment it is set.
     */
    private FolderListResult.FolderItem mStatistic;
    private long mDirtyFlags;

    public StatisticListviewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.classNameTv = (TextView) bindings[1];
        this.noticeLl = (LinearLayout) bindings[2];
        this.homeworkLl = (LinearLayout) bindings[3];
        this.voteLl = (LinearLayout) bindings[4];
        this.practiceLl = (LinearLayout) bindings[5];
        this.recommendLl = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind all. It is separate from the statistic's bit 0x1, so both can
            // be pending together.
            mDirtyFlags = 0x2L;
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

    public void setStatistic(FolderListResult.FolderItem statistic) {
        // Stored before the flag is raised, so the pass that sees 0x1 reads this item.
        this.mStatistic = statistic;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that statistic changed, separately from the view update.
        notifyPropertyChanged(android.databinding.BR.statistic);
        super.requestRebind();
    }

    public FolderListResult.FolderItem getStatistic() {
        return mStatistic;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (android.databinding.BR.statistic == variableId) {
            // A value of another type throws ClassCastException here. A null passes and clears the
            // name on the next pass.
            setStatistic((FolderListResult.FolderItem) variable);
            return true;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statisticClassName = null;
        FolderListResult.FolderItem statistic = mStatistic;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setStatistic
        // they include 0x1. Either way, 0x2 & 0x3 or 0x1 & 0x3 is nonzero and the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, the name stays null and the text view is given null.
            if (statistic != null) {
                statisticClassName = statistic.className;
            }
            TextViewBindingAdapter.setText(this.classNameTv, statisticClassName);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_name_tv, 1);
        sViewsWithIds.put(R.id.notice_ll, 2);
        sViewsWithIds.put(R.id.homework_ll, 3);
        sViewsWithIds.put(R.id.vote_ll, 4);
        sViewsWithIds.put(R.id.practice_ll, 5);
        sViewsWithIds.put(R.id.recommend_ll, 6);
    }

    public static StatisticListviewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from statistic_listview_item pass; others throw.
        if (!"layout/statistic_listview_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StatisticListviewItemBinding(bindingComponent, view);
    }
}
