/*
 * Holds final references to the eight text views of an item layout with a linear root, each taken
 * from a fixed slot of the array mapBindings builds in the constructor. With no variables or
 * observed fields, the only state is one dirty bit. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. bind refuses any view whose tag
 * does not match this layout's marker.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class HomeworkItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow these puts, and the constructor reads back the same numbers, so
        // changing a slot here requires the matching change in the constructor.
        sViewsWithIds.put(R.id.subject_tv, 1);
        sViewsWithIds.put(R.id.time_date, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.publisher_tv, 4);
        sViewsWithIds.put(R.id.no_read_tv, 5);
        sViewsWithIds.put(R.id.homework_not_read_prompt, 6);
        sViewsWithIds.put(R.id.read_rate, 7);
        sViewsWithIds.put(R.id.read_rate_prompt, 8);
    }

    /**
     * -1 until the constructor calls invalidateAll; after that, 0x1 is the only bit in use.
     */
    private long dirtyFlags = -1;
    public final TextView homeworkNotReadPrompt;
    private final LinearLayout rootLayout;
    public final TextView noReadText;
    public final TextView publisherText;
    public final TextView readRateText;
    public final TextView readRatePromptText;
    public final TextView subjectText;
    public final TextView timeDateText;
    public final TextView titleText;

    public HomeworkItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, hence the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds);
        this.homeworkNotReadPrompt = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout marker that bind looked for, before setRootTag links this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.noReadText = (TextView) bindings[5];
        this.publisherText = (TextView) bindings[4];
        this.readRateText = (TextView) bindings[7];
        this.readRatePromptText = (TextView) bindings[8];
        this.subjectText = (TextView) bindings[1];
        this.timeDateText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[3];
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
            // Taking and zeroing the flags under the lock is all this pass does, since there are
            // no view expressions.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static HomeworkItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws, and the message reports the tag that was found.
        if (!"layout/homework_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeworkItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
