/*
 * Gives typed access to six TextViews of class_notice_item, located once by mapBindings through
 * the id-to-slot table in the static block. The layout declares no variables. The dirty flags
 * therefore only track the pending first pass, and executeBindings sets nothing, leaving all text
 * to code that writes the public fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the class notice list. NoticeAdapter finds these views by id: title, publisher,
 * unread count, read rate, and the date split in year-month and day.
 */
public class ClassNoticeItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Year-month and day are separate views, so callers split the date before setting it.
     */
    public final TextView timeYearMonth;
    public final TextView timeDate;
    public final TextView title;
    public final TextView publisherTv;
    public final TextView noReadTv;
    public final TextView readRate;
    private final LinearLayout mboundView0;
    /**
     * -1 during construction, 1 after invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ClassNoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 7 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.timeYearMonth = (TextView) bindings[1];
        this.timeDate = (TextView) bindings[2];
        this.title = (TextView) bindings[3];
        this.publisherTv = (TextView) bindings[4];
        this.noReadTv = (TextView) bindings[5];
        this.readRate = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, which use the same
        // flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until the first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected.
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
            // Taking and clearing the flags ends the pass without setting any view.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order of the fields the constructor fills; all six are cast to
        // TextView.
        sViewsWithIds.put(R.id.time_year_month, 1);
        sViewsWithIds.put(R.id.time_date, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.publisher_tv, 4);
        sViewsWithIds.put(R.id.no_read_tv, 5);
        sViewsWithIds.put(R.id.read_rate, 6);
    }

    public static ClassNoticeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from class_notice_item pass; others throw.
        if (!"layout/class_notice_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassNoticeItemBinding(bindingComponent, view);
    }
}
