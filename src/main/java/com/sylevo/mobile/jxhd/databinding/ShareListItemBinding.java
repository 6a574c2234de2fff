/*
 * Maps the thirteen views of a share row into fields. They are the publisher and time, a
 * collapsible title, a view stub for an optional body, the appendix list, status and delete text,
 * a comment icon, and the praise and comment lists. mapBindings fills the slots from the static
 * table; the stub at slot 4 is wrapped in a ViewStubProxy instead of being cast directly. No
 * variables are bound, so the dirty flags only track the single rebind started by invalidateAll in
 * the constructor.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.jxhd.ui.share.widget.CommentListView;
import com.sylevo.mobile.jxhd.ui.share.widget.PraiseListView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the share circle. ShareListAdapter inflates it without data binding and finds these
 * views by id; the view stub takes share_item_viewstub_imgbody.
 */
public class ShareListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView classTrendPublisher;
    public final TextView pubTimeTv;
    public final CollapsibleTextView classTrendTitle;
    /**
     * The proxy tracks the view and binding that appear once the stub inflates and replaces
     * itself.
     */
    public final ViewStubProxy viewStub;
    public final ListView shareAppendixList;
    public final TextView waitApproval;
    public final TextView deleteTv;
    public final ImageView commentImg;
    public final LinearLayout digCommentBody;
    public final PraiseListView praiseListView;
    /**
     * Typed as a plain View, so any view class under this id fits the cast.
     */
    public final View linDig;
    public final CommentListView commentList;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ShareListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 13 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.classTrendPublisher = (TextView) bindings[1];
        this.pubTimeTv = (TextView) bindings[2];
        this.classTrendTitle = (CollapsibleTextView) bindings[3];
        // The proxy, not a field, holds the ViewStub from slot 4; after inflation, only the proxy
        // gives access to the new content.
        this.viewStub = new ViewStubProxy((ViewStub) bindings[4]);
        // Makes this binding the containing binding of whatever the stub inflates, tying that
        // inner binding to this row's binding.
        this.viewStub.setContainingBinding(this);
        this.shareAppendixList = (ListView) bindings[5];
        this.waitApproval = (TextView) bindings[6];
        this.deleteTv = (TextView) bindings[7];
        this.commentImg = (ImageView) bindings[8];
        this.digCommentBody = (LinearLayout) bindings[9];
        this.praiseListView = (PraiseListView) bindings[10];
        this.linDig = (View) bindings[11];
        this.commentList = (CommentListView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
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
    }

    static {
        // No includes; the stub counts as an ordinary id slot.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_trend_publisher, 1);
        sViewsWithIds.put(R.id.pub_time_tv, 2);
        sViewsWithIds.put(R.id.class_trend_title, 3);
        // Slot 4 is the one the constructor wraps in the proxy. Moving the id here without moving
        // that wrap would cast the wrong view.
        sViewsWithIds.put(R.id.viewStub, 4);
        sViewsWithIds.put(R.id.share_appendix_list, 5);
        sViewsWithIds.put(R.id.wait_approval, 6);
        sViewsWithIds.put(R.id.delete_tv, 7);
        sViewsWithIds.put(R.id.comment_img, 8);
        sViewsWithIds.put(R.id.digCommentBody, 9);
        sViewsWithIds.put(R.id.praiseListView, 10);
        sViewsWithIds.put(R.id.lin_dig, 11);
        sViewsWithIds.put(R.id.commentList, 12);
    }

    public static ShareListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from share_list_item pass; others throw.
        if (!"layout/share_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareListItemBinding(bindingComponent, view);
    }
}
