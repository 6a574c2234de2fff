/*
 * Holds the views of the layout_editview layout: an edit box, a send text view and a check box
 * inside a root LinearLayout, each kept in a public field. The constructor looks the views up once
 * through a four-slot array, clears the root's layout tag, and marks the binding dirty. No
 * variables exist, so a binding pass only resets the flags.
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

public class EditViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout editTextBody;
    public final CheckBox questionCheckBox;
    public final EditText commentEditText;
    public final TextView sendButton;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_content_et, 1);
        sViewsWithIds.put(R.id.send_tv, 2);
        sViewsWithIds.put(R.id.question_cb, 3);
    }

    public EditViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and slots 1 to 3 follow the ID table, so the count is 4.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editTextBody = (LinearLayout)bindings[0];
        // The root is also exposed as editTextBody; its layout tag is cleared here after lookup
        // has used it.
        this.editTextBody.setTag(null);
        this.questionCheckBox = (CheckBox)bindings[3];
        this.commentEditText = (EditText)bindings[1];
        this.sendButton = (TextView)bindings[2];
        setRootTag(root);
        // Sets the flags to 1 and requests a pass; until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 under the lock is all a pass does here.
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static EditViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check runs before any lookup, so a wrong view fails without touching its
        // children.
        if(!"layout/layout_editview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new EditViewBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so false is always returned.
        return false;
    }
}
