/*
 * Binds the comment screen, exposing the comment RecyclerView, the input EditText and the send
 * Button. A static table gives their ids slots 1 to 3, and the constructor casts those slots into
 * the public fields. No variables are bound, so the screen that owns this binding fills the list
 * and reads the box directly. Rebinds only clear mDirtyFlags.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for notice_comment_activity: the comment list, the comment box and its send button
 * (android:onClick sendComment).
 */
public class NoticeCommentActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button commentButton;
    public final EditText commentEdit;
    public final RecyclerView commentList;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // notice_comment_list_rv goes to slot 1, comment_edit to 2 and comment_button to 3; the
        // constructor reads these same slots.
        sViewsWithIds.put(R.id.notice_comment_list_rv, 1);
        sViewsWithIds.put(R.id.comment_edit, 2);
        sViewsWithIds.put(R.id.comment_button, 3);
    }

    public NoticeCommentActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three children.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        this.commentButton = (Button) bindings[3];
        this.commentEdit = (EditText) bindings[2];
        this.commentList = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static NoticeCommentActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged notice_comment_activity_0 passes; anything else, null included,
        // throws.
        if (!"layout/notice_comment_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NoticeCommentActivityBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single dirty bit that hasPendingBindings checks.
            this.mDirtyFlags = 1L;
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
        // No variables exist, so every id is rejected.
        return false;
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
            // The rebind only clears the flags; the list, the box and the button are left
            // untouched.
            this.mDirtyFlags = 0L;
        }
    }
}
