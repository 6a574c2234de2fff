/*
 * Binds a detail screen with a comment list, a divider, a comment and praise bar, and an included
 * comment-editing layout placed in a LinearLayout under the RelativeLayout root. The included
 * layout is bound as a DynamicCommentEditLayoutBinding that this binding owns. The child is
 * registered as contained, invalidated together with the parent, consulted by hasPendingBindings
 * and executed during executeBindings. Change notices from the child arrive through onFieldChange
 * with local field id 0, and for field id 0 they set bit 0 of the dirty flags, while invalidateAll
 * sets bit 2.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.view.DrawableTextView;
import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ActivityDynamicDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The first argument, 1, places the include under the view in slot 1 (mboundView1) rather
        // than under the root. Its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"dynamic_comment_edit_layout"}, new int[]{2}, new int[]{R.layout.dynamic_comment_edit_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_rv, 3);
        sViewsWithIds.put(R.id.divide_line_view, 4);
        sViewsWithIds.put(R.id.comment_praise_ll, 5);
        sViewsWithIds.put(R.id.comment_tv, 6);
        sViewsWithIds.put(R.id.praise_tv, 7);
    }

    public final LinearLayout commentPraiseLl;
    public final XRecyclerView commentRv;
    public final DrawableTextView commentTv;
    public final DynamicCommentEditLayoutBinding includeCommentEdit;
    public final View divideLineView;
    public final LinearLayout mboundView1;
    public final DrawableTextView praiseTv;
    public final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityDynamicDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved. Its id 0 is the included comment-edit binding that
        // onFieldChange dispatches.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView1 = (LinearLayout) bindings[1];
        // mboundView1 has no entry in sViewsWithIds, so it is located by its binding tag. That tag
        // is cleared here after mapping.
        this.mboundView1.setTag(null);
        this.includeCommentEdit = (DynamicCommentEditLayoutBinding) bindings[2];
        this.setContainedBinding(this.includeCommentEdit);
        this.commentPraiseLl = (LinearLayout) bindings[5];
        this.commentRv = (XRecyclerView) bindings[3];
        this.commentTv = (DrawableTextView) bindings[6];
        this.divideLineView = (View) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseTv = (DrawableTextView) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityDynamicDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_dynamic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDynamicDetailBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is bit 2, kept apart from bit 0, which a change in the included binding
            // sets.
            this.mDirtyFlags = 4L;
        }
        // The child is invalidated too, so a full rebind of this screen also refreshes the
        // comment-edit layout.
        this.includeCommentEdit.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeCommentEdit.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludeCommentEdit((DynamicCommentEditLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeCommentEdit(DynamicCommentEditLayoutBinding binding, int fieldId) {
        switch (fieldId) {
            // A field id 0 notice from the child marks bit 0 dirty and returns true. Any other id
            // is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.includeCommentEdit);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
