/*
 * Exposes the views of a recipient-selection block: a linear root with two relative rows, label,
 * name and select texts, and a CollapsibleTextView. Each is cast from a fixed slot of the array
 * mapBindings returns in the constructor. Unlike most item bindings, rootLayout is public here.
 * With no variables or observed fields, one dirty bit set by invalidateAll and cleared by
 * executeBindings is the only state.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.tzyjy.teacher.R;

public class LayoutChoosePeopleBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_select_people_item_rl, 1);
        sViewsWithIds.put(R.id.label1, 2);
        sViewsWithIds.put(R.id.notice_receiver_name, 3);
        sViewsWithIds.put(R.id.notice_receiver_select, 4);
        sViewsWithIds.put(R.id.message_selected_people_rl, 5);
        // Slot 6 is cast to CollapsibleTextView, so the view at this id must be that widget or the
        // constructor's cast fails.
        sViewsWithIds.put(R.id.notice_receive_peoples_tv, 6);
    }

    /**
     * The single bit 0x1 marks a pending full rebind; -1 lasts only until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView labelText;
    public final RelativeLayout selectPeopleItemLayout;
    public final RelativeLayout selectedPeopleLayout;
    public final CollapsibleTextView receivePeoplesText;
    public final TextView receiverNameText;
    public final TextView receiverSelectText;

    public LayoutChoosePeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding, so the layout marker
        // bind checked no longer sits on it.
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[2];
        this.selectPeopleItemLayout = (RelativeLayout) bindings[1];
        this.selectedPeopleLayout = (RelativeLayout) bindings[5];
        this.receivePeoplesText = (CollapsibleTextView) bindings[6];
        this.receiverNameText = (TextView) bindings[3];
        this.receiverSelectText = (TextView) bindings[4];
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
            // Pending only while the invalidate bit is set.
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
            // The flags are read and zeroed under the lock, which is all this pass does.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static LayoutChoosePeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a null or different tag instead of casting the wrong tree.
        if (!"layout/layout_choose_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutChoosePeopleBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
