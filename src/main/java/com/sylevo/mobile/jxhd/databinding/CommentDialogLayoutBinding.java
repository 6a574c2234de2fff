/*
 * Gives typed access to the comment EditText, the visibility CheckBox and the send TextView of
 * comment_dialog_layout. mapBindings finds them once from the id-to-slot table in the static
 * block. The layout has no variables, so the dirty flags only mark that an empty first pass is
 * pending, and executeBindings applies no value.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Content of the comment dialog. CommentDialogFragment finds these views by id: the input, the
 * "visible to" check box and the send text.
 */
public class CommentDialogLayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final EditText dialogCommentContent;
    public final CheckBox checkSee;
    public final TextView dialogCommentSend;
    private final LinearLayout mboundView0;
    /**
     * -1 while constructing, 1 after invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public CommentDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dialogCommentContent = (EditText) bindings[1];
        this.checkSee = (CheckBox) bindings[2];
        this.dialogCommentSend = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronised with hasPendingBindings and executeBindings, which read the same flags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is refused.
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
            // The pass ends here; no view is updated.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must keep the order the constructor casts them in: EditText, CheckBox,
        // TextView.
        sViewsWithIds.put(R.id.dialog_comment_content, 1);
        sViewsWithIds.put(R.id.check_see, 2);
        sViewsWithIds.put(R.id.dialog_comment_send, 3);
    }

    public static CommentDialogLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from comment_dialog_layout pass; others throw.
        if (!"layout/comment_dialog_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentDialogLayoutBinding(bindingComponent, view);
    }
}
