/*
 * Binds one feedback list row to a FeedBackListResponse.DataBean, writing only the opinion time
 * into the time text. The user name, status, collapsible content and image grid are exposed as
 * fields for the caller to fill. setDataBean, called directly or through setVariable, stores the
 * bean, sets dirty bit 0 and schedules a rebind, while invalidateAll sets bit 1. executeBindings
 * takes and clears both bits under the lock and updates the time view whenever either bit was set.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.mobile.school.portal.bean.portal.FeedBackListResponse;
import com.sylevo.tzyjy.teacher.R;

public class FeedbackListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CollapsibleTextView contentTv;
    private FeedBackListResponse.DataBean mDataBean;
    private long mDirtyFlags;
    public final MultiImageView multiImageView;
    private final LinearLayout rootLayout;
    public final TextView statusTv;
    public final TextView timeText;
    public final TextView userNameTv;

    static {
        // Slot 1 (timeText) is not in this table. mapBindings places it from its layout tag, and
        // the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.multiImagView, 5);
    }

    public FeedbackListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 6 slots are the root, the tagged time view and the four views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentTv = (CollapsibleTextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiImageView = (MultiImageView) bindings[5];
        this.statusTv = (TextView) bindings[3];
        this.timeText = (TextView) bindings[1];
        // The tag served only to let mapBindings find this view, so it is removed once the view is
        // in its slot.
        this.timeText.setTag(null);
        this.userNameTv = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit. Bit 0 is left for setDataBean, so a bean set before
            // the first pass makes the flags 3.
            this.mDirtyFlags = 2;
        }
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

    public void setDataBean(FeedBackListResponse.DataBean dataBean) {
        // The bean is assigned before the dirty bit is raised, so by the time executeBindings sees
        // bit 0 the new bean is already in the field.
        this.mDataBean = dataBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Registered property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed in one locked step, so a setDataBean arriving during
            // the view update marks a new pass instead of being wiped.
            this.mDirtyFlags = 0;
        }
        String opinionTime = null;
        FeedBackListResponse.DataBean dataBean = this.mDataBean;
        // bit 0: bean changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0 && dataBean != null) {
            // The value is read through the getter, not a field. A null bean skips this line and
            // leaves opinionTime null.
            opinionTime = dataBean.getOpinionTime();
        }
        // Example: after setDataBean(null) the flags are 1, and 1 & 3 = 1, so timeText receives
        // null and shows no time.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.timeText, opinionTime);
        }
    }

    public static FeedbackListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/feedback_list_item_0".equals(view.getTag())) {
            return new FeedbackListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The object is cast to FeedBackListResponse.DataBean, so a value of another type passed
        // with this id throws ClassCastException.
        if (android.databinding.BR.dataBean == variableId) {
            setDataBean((FeedBackListResponse.DataBean) variable);
            return true;
        }
        return false;
    }
}
