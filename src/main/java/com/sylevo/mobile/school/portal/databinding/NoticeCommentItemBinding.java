/*
 * Binds one comment row and fills two of its three TextViews from a RepeatListBean. setRepeatBean
 * (directly or through setVariable) stores the bean, sets dirty bit 1 and asks for a rebind.
 * invalidateAll sets bit 2. executeBindings takes and clears both bits under the lock; if either
 * was set, it copies the bean's user name and repeat info into commentNameText and
 * commentContentText. commentTimeText is only exposed to the caller.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.bean.CommentListResponse;
import com.sylevo.tzyjy.teacher.R;

/**
 * Row of a notice comment. Name and text come from the RepeatListBean given to setRepeatBean;
 * the time is set by the caller.
 */
public class NoticeCommentItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps comment_name_text, comment_content_text and comment_time_text to slots 1, 2 and 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView commentContentText;
    public final TextView commentNameText;
    public final TextView commentTimeText;
    /**
     * Null until setRepeatBean runs; a null bean leaves both bound texts null on the next rebind.
     */
    private CommentListResponse.RepeatListBean mRepeatBean;
    private final LinearLayout mboundView0;
    /**
     * Bit 1L means a new repeatBean and bit 2L means a full invalidate; -1 sets both until the
     * constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.comment_name_text, 1);
        sViewsWithIds.put(R.id.comment_content_text, 2);
        sViewsWithIds.put(R.id.comment_time_text, 3);
    }

    public NoticeCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentContentText = (TextView) bindings[2];
        this.commentNameText = (TextView) bindings[1];
        this.commentTimeText = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static NoticeCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/notice_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NoticeCommentItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the invalidate-all bit, kept apart from setRepeatBean's 1L so that both fit
            // the 3L mask in executeBindings.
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
        // Any other id returns false; a value that is not a RepeatListBean makes the cast throw
        // ClassCastException.
        if (android.databinding.BR.repeatBean == variableId) {
            setRepeatBean((CommentListResponse.RepeatListBean) variable);
            return true;
        }
        return false;
    }

    public void setRepeatBean(CommentListResponse.RepeatListBean repeatBean) {
        // The bean is stored before the dirty bit is raised, so the rebind this call requests
        // reads the new bean.
        this.mRepeatBean = repeatBean;
        synchronized (this) {
            // OR keeps a pending invalidate bit: just after construction the flags are 2, and this
            // makes them 3.
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners registered on this binding that the repeatBean property changed.
        notifyPropertyChanged(android.databinding.BR.repeatBean);
        super.requestRebind();
    }

    public CommentListResponse.RepeatListBean getRepeatBean() {
        return this.mRepeatBean;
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
        CommentListResponse.RepeatListBean repeatBean = this.mRepeatBean;
        String commentNameTextValue = null;
        String commentContentTextValue = null;
        // The mask passes any of the flag values 1, 2 or 3; with 0 nothing below runs and the
        // views keep their current text.
        if ((dirtyFlags & 3L) != 0L && repeatBean != null) {
            commentNameTextValue = repeatBean.getUserName();
            commentContentTextValue = repeatBean.getRepeatInfo();
        }
        // Runs even for a null bean and passes null to both views; commentTimeText is never
        // written here.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.commentNameText, commentNameTextValue);
            TextViewBindingAdapter.setText(this.commentContentText, commentContentTextValue);
        }
    }
}
