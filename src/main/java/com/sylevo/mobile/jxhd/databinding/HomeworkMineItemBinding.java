/*
 * Binds the eight text views of an item layout with a linear root, among them a year-month text
 * and a pass-status text, by reading fixed slots of the array mapBindings returns. No variables or
 * observed fields exist. A single dirty bit, set through invalidateAll in the constructor and
 * cleared by executeBindings, is the only state. bind checks the root's layout tag before
 * constructing.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class HomeworkMineItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are per class: R.id.title is slot 2 here but slot 3 in HomeworkItemBinding,
        // and R.id.time_date is 1 here but 2 there, so each constructor must read its own table.
        sViewsWithIds.put(R.id.time_date, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time_year_month, 3);
        sViewsWithIds.put(R.id.read_rate_prompt, 4);
        sViewsWithIds.put(R.id.read_rate, 5);
        sViewsWithIds.put(R.id.not_read_num_prompt, 6);
        sViewsWithIds.put(R.id.no_read_tv, 7);
        sViewsWithIds.put(R.id.is_pass, 8);
    }

    /**
     * 0x1 is the only bit and means a full rebind is pending; -1 is overwritten by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public final TextView isPassText;
    private final LinearLayout rootLayout;
    public final TextView noReadText;
    public final TextView notReadNumPromptText;
    public final TextView readRateText;
    public final TextView readRatePromptText;
    public final TextView timeDateText;
    public final TextView timeYearMonthText;
    public final TextView titleText;

    public HomeworkMineItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.isPassText = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker that bind matched, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.noReadText = (TextView) bindings[7];
        this.notReadNumPromptText = (TextView) bindings[6];
        this.readRateText = (TextView) bindings[5];
        this.readRatePromptText = (TextView) bindings[4];
        this.timeDateText = (TextView) bindings[1];
        this.timeYearMonthText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while the bit from invalidateAll has not yet been cleared by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock; nothing else runs because there are
            // no expressions.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static HomeworkMineItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this string, null included, throws rather than binding.
        if (!"layout/homework_mine_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeworkMineItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
