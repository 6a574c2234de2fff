/*
 * Exposes three child views as typed fields for the screen that uses this layout; no data is
 * bound, so text and clicks are handled entirely by calling code, and the binding pass only clears
 * its flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * The comment input bar included in activity_dynamic_detail: the bar, its text box and the send text.
 */
public class DynamicCommentEditLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout commentEditLayout;
    public final EditText commentEt;
    public final TextView sendTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // commentEditLayout sits in slot 1 while slot 0 is the outer root, so the two LinearLayout
        // fields refer to different views.
        sViewsWithIds.put(R.id.comment_edit_layout, 1);
        sViewsWithIds.put(R.id.comment_et, 2);
        sViewsWithIds.put(R.id.send_tv, 3);
    }

    public DynamicCommentEditLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observed fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.commentEditLayout = (LinearLayout) bindings[1];
        this.commentEt = (EditText) bindings[2];
        this.sendTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static DynamicCommentEditLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag, including null, raises RuntimeException with the found tag
        // in its message, so a view inflated from another layout is never bound.
        if (!"layout/dynamic_comment_edit_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DynamicCommentEditLayoutBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any variable id is refused with false, so generic binding code can tell the value was
        // not applied.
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
            // The flag set by invalidateAll is consumed here, after which hasPendingBindings
            // returns false.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
