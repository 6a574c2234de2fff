/*
 * Gives a feedback form screen typed access to its views. These are the category row with its
 * selector image and prompt, the location text, the input field and a non-scrolling grid. All
 * seven are resolved once in the constructor from the id table. Nothing is bound from data, so
 * executeBindings only clears the dirty state set by invalidateAll. bind is the checked entry
 * point and refuses views whose root tag names another layout.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.noscrollgrid.NoScrollGridView;
import com.sylevo.tzyjy.teacher.R;

public class FeedBackActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView classifyFlagPrompt;
    public final EditText fkEt;
    public final RelativeLayout flRl;
    public final NoScrollGridView gridView;
    public final TextView leixTv;
    public final TextView locationTv;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final ImageView stepSelectClassify;

    static {
        sViewsWithIds.put(R.id.fl_rl, 1);
        // This id fills slot 2, which the constructor reads into stepSelectClassify.
        sViewsWithIds.put(R.id.step_select_classfy, 2);
        sViewsWithIds.put(R.id.leix_tv, 3);
        sViewsWithIds.put(R.id.classify_flag_prompt, 4);
        sViewsWithIds.put(R.id.location_tv, 5);
        sViewsWithIds.put(R.id.fk_et, 6);
        sViewsWithIds.put(R.id.gridview, 7);
    }

    public FeedBackActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 8 holds slot 0 for the root LinearLayout and slots 1 to 7 from the table.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.classifyFlagPrompt = (ImageView) bindings[4];
        this.fkEt = (EditText) bindings[6];
        this.flRl = (RelativeLayout) bindings[1];
        this.gridView = (NoScrollGridView) bindings[7];
        this.leixTv = (TextView) bindings[3];
        this.locationTv = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag was already checked in bind and is cleared here.
        this.rootLayout.setTag(null);
        this.stepSelectClassify = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses. Any nonzero value makes
            // hasPendingBindings true until the scheduled pass resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call received a count of 0 observed fields, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are cleared under the lock so that a concurrent invalidateAll either lands
            // before this reset or schedules another pass.
            this.mDirtyFlags = 0;
        }
    }

    public static FeedBackActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is compared with equals on the string literal, so a view with a null tag simply
        // fails the check rather than throwing a NullPointerException here.
        if ("layout/feed_back_activity_0".equals(view.getTag())) {
            return new FeedBackActivityBinding(bindingComponent, view);
        }
        // For a view with no tag, string concatenation yields the message ending in "view:null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
