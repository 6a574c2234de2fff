/*
 * Binds the views of the create_notice layout to typed fields: two edit texts, two buttons and the
 * attachment list. Construction maps the tree once into 6 slots through the static id table and
 * casts each slot. It then stores this binding on the root and calls invalidateAll, which sets the
 * dirty flag and schedules a rebind. With no variables or observed fields, a rebind only clears
 * that flag, so hasPendingBindings is true only between an invalidateAll and the next pass.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.mobile.jxhd.view.VoteOptionListView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Notice form: title, content, the attachment list with its add button, and the send button.
 */
public class CreateNoticeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final EditText titleEt;
    public final EditText contentEt;
    public final Button addAppendixBtn;
    public final VoteOptionListView appendixList;
    public final Button sendBtn;
    private final LinearLayout mboundView0;
    /**
     * Guarded by the lock on this; 0 means the bindings are up to date.
     */
    private long mDirtyFlags;

    public CreateNoticeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are dirty until the invalidateAll call at the end of the constructor sets the
        // flag to 0x1.
        this.mDirtyFlags = -1L;
        // 6 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // For example, R.id.add_appendix_btn maps to 3 in the static table, so slot 3 is cast to
        // the Button in addAppendixBtn.
        this.titleEt = (EditText) bindings[1];
        this.contentEt = (EditText) bindings[2];
        this.addAppendixBtn = (Button) bindings[3];
        this.appendixList = (VoteOptionListView) bindings[4];
        this.sendBtn = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame, outside the lock.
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
        // No variables are declared in this layout, so nothing is ever accepted.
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
            // The flag is read and reset together under the lock; no view is written afterwards.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers here are slot indices and must stay unique and below 6.
        sViewsWithIds.put(R.id.title_et, 1);
        sViewsWithIds.put(R.id.content_et, 2);
        sViewsWithIds.put(R.id.add_appendix_btn, 3);
        sViewsWithIds.put(R.id.appendix_list, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
    }

    public static CreateNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from create_notice pass; others throw.
        if (!"layout/create_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateNoticeBinding(bindingComponent, view);
    }
}
