/*
 * Exposes the views of a comment row: a relative root holding a divider image, an image button and
 * a text view. All are read from four fixed slots of the array mapBindings builds in the
 * constructor. The root is public here. The layout has no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class LayoutCommentBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divide_line, 1);
        sViewsWithIds.put(R.id.recommend_ib, 2);
        // divide_line goes to slot 1, recommend_ib to 2 and comment_tv to 3, matching the casts in
        // the constructor.
        sViewsWithIds.put(R.id.comment_tv, 3);
    }

    /**
     * -1 until the constructor calls invalidateAll, which leaves 0x1 as the only set bit.
     */
    private long dirtyFlags = -1;
    public final TextView commentText;
    public final ImageView divideLine;
    public final RelativeLayout rootLayout;
    public final ImageButton recommendButton;

    public LayoutCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.commentText = (TextView) bindings[3];
        this.divideLine = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker on the public root, then setRootTag attaches this binding to
        // it.
        this.rootLayout.setTag(null);
        this.recommendButton = (ImageButton) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while the invalidate bit awaits executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock completes the pass, since there are no
            // expressions.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static LayoutCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws and reports the tag that was found.
        if (!"layout/layout_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCommentBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
