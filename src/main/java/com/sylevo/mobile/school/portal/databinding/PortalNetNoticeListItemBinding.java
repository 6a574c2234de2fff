/*
 * Binds one net notice row. setArrayBean stores the bean and marks bit 1, and the next
 * executeBindings copies its title and publish time into two text views. Bit 2 is the full
 * invalidation set during construction. Both bits lead to the same update, so the first pass
 * writes the text even before any bean is set. Flags change only under the binding's lock; the
 * bean field itself is written outside it.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.bean.portal.NetNoticeListResponse;
import com.sylevo.tzyjy.teacher.R;

/**
 * Row of a net notice. Title and time come from the ArrayBean given to setArrayBean; the read
 * count is set by the caller.
 */
public class PortalNetNoticeListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView commentText;
    public final TextView timeText;
    public final TextView titleText;
    private NetNoticeListResponse.ArrayBean mArrayBean;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.time_text, 2);
        sViewsWithIds.put(R.id.comment_text, 3);
    }

    public PortalNetNoticeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three text views at the indices given in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentText = (TextView) bindings[3];
        this.timeText = (TextView) bindings[2];
        this.titleText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static PortalNetNoticeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for portal_net_notice_list_item passes; the constructor clears that
        // tag, so a second bind of the same root throws.
        if (!"layout/portal_net_notice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PortalNetNoticeListItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which alone is enough to make executeBindings
            // rewrite both texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic callers set the row by variable id. Only arrayBean is accepted, and a value
        // of another type fails the cast with ClassCastException.
        if (android.databinding.BR.arrayBean == variableId) {
            setArrayBean((NetNoticeListResponse.ArrayBean) variable);
            return true;
        }
        return false;
    }

    public void setArrayBean(NetNoticeListResponse.ArrayBean arrayBean) {
        // The bean is stored before the flag is raised, so a pass started by the flag reads the
        // new bean.
        this.mArrayBean = arrayBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that arrayBean changed, then schedules executeBindings
        // instead of updating at once. Several calls before the pass result in one update with the
        // last bean.
        notifyPropertyChanged(android.databinding.BR.arrayBean);
        super.requestRebind();
    }

    public NetNoticeListResponse.ArrayBean getArrayBean() {
        return this.mArrayBean;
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
        NetNoticeListResponse.ArrayBean arrayBean = this.mArrayBean;
        String titleTextValue = null;
        String timeTextValue = null;
        // Mask 3 matches either bit. Example: construction leaves 2, setArrayBean makes it 3, and
        // one pass sees 3 & 3 = 3 and reads both strings. With a null bean, both values stay null
        // and the text views are given null.
        if ((dirtyFlags & 3L) != 0L && arrayBean != null) {
            titleTextValue = arrayBean.getTitle();
            timeTextValue = arrayBean.getPublishTime();
        }
        // Only titleText and timeText are written; commentText is never touched by this pass.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.timeText, timeTextValue);
        }
    }
}
