/*
 * Binds one notice row. setListBean stores the bean and marks bit 1 of mDirtyFlags, and the next
 * executeBindings copies its title and creator name into titleText and authorText. invalidateAll,
 * run by the constructor, sets bit 2, and hasPendingBindings reports any set bit. timeText and
 * commentText are public fields that this pass never writes.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.bean.portal.YJYNoticeListResponse;
import com.sylevo.tzyjy.teacher.R;

/**
 * Row of a notice list. Title and author come from the ListBean given to setListBean; time and
 * comment count are set by the callers. News rows have no ListBean: their callers set all four.
 */
public class PortalNoticeListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView authorText;
    public final TextView commentText;
    public final TextView timeText;
    public final TextView titleText;
    private YJYNoticeListResponse.ListBean mListBean;
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means the list bean changed and bit 2 a full invalidation. The value -1 keeps all bits
     * set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.author_text, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.comment_text, 4);
    }

    public PortalNoticeListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, then title 1, author 2, time 3 and comment 4, matching
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.authorText = (TextView) bindings[2];
        this.commentText = (TextView) bindings[4];
        this.timeText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static PortalNoticeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for portal_notice_list_item passes. Because the constructor clears
        // that tag, the same root cannot be bound twice.
        if (!"layout/portal_notice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PortalNoticeListItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only listBean is accepted by id; a value of another type fails the cast with
        // ClassCastException.
        if (android.databinding.BR.listBean == variableId) {
            setListBean((YJYNoticeListResponse.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setListBean(YJYNoticeListResponse.ListBean listBean) {
        // The bean is stored before bit 1 is raised, so the pass that the flag triggers reads the
        // new value.
        this.mListBean = listBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding of the change and schedules one deferred pass;
        // repeated calls before it leave only the last bean to be shown.
        notifyPropertyChanged(android.databinding.BR.listBean);
        super.requestRebind();
    }

    public YJYNoticeListResponse.ListBean getListBean() {
        return this.mListBean;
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
            // Snapshot and reset happen together under the lock, so a setListBean arriving
            // mid-pass keeps its bit for the following pass.
            this.mDirtyFlags = 0L;
        }
        YJYNoticeListResponse.ListBean listBean = this.mListBean;
        String titleTextValue = null;
        String authorTextValue = null;
        // Strings are read when either bit is set and a bean exists. With a null bean both stay
        // null; getCreatecname supplies the author text.
        if ((dirtyFlags & 3L) != 0L && listBean != null) {
            titleTextValue = listBean.getTitle();
            authorTextValue = listBean.getCreatecname();
        }
        if ((dirtyFlags & 1L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.authorText, authorTextValue);
        }
    }
}
