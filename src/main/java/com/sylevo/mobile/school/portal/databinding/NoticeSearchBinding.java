/*
 * Maps the notice search screen's views into fields and nests the binding of the included date
 * row. The constructor maps views through sIncludes and sViewsWithIds, registers the included
 * binding with the base class, then marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to layoutSelectTime, so the parent and the date row are
 * invalidated, checked and run together. The layout declares no variables, so mDirtyFlags is the
 * only state the binding keeps.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for activity_notice_search: title and publisher boxes and the included date row.
 * The search button calls NoticeSearchActivity.noticeSearch through android:onClick.
 */
public class NoticeSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LayoutSelectTimeBinding layoutSelectTime;
    public final EditText publisherEt;
    public final EditText titleEt;
    private final LinearLayout mboundView0;
    /**
     * Bit 1 marks a change reported by the included row and bit 2 a full invalidation. Starting at
     * -1 keeps every bit set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 4 matches the slot count given to mapBindings: root 0, include 1, title box 2,
        // publisher box 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // layout_select_time is included straight under the root (slot 0); its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_select_time"}, new int[]{1}, new int[]{R.layout.layout_select_time});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_et, 2);
        sViewsWithIds.put(R.id.publisher_et, 3);
    }

    public NoticeSearchBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange routes to
        // onChangeLayoutSelectTime.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.publisherEt = (EditText) bindings[3];
        this.titleEt = (EditText) bindings[2];
        this.layoutSelectTime = (LayoutSelectTimeBinding) bindings[1];
        // Registers the included row with the base class as a child binding of this one.
        this.setContainedBinding(this.layoutSelectTime);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static NoticeSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the activity_notice_search layout tag passes. The constructor
        // clears that tag, so binding the same root a second time throws here.
        if (!"layout/activity_notice_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new NoticeSearchBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 instead of OR-ing drops bit 1, because a full rebind covers it. The child
            // is invalidated as well so its own views are redone.
            this.mDirtyFlags = 2L;
        }
        this.layoutSelectTime.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first; when they are clear, the answer depends on the date row
        // alone.
        return this.layoutSelectTime.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutSelectTime((LayoutSelectTimeBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 of the row sets bit 1 and returns true, so the base class schedules a rebind; any
     * other field id is ignored.
     */
    private boolean onChangeLayoutSelectTime(LayoutSelectTimeBinding binding, int fieldId) {
        switch (fieldId) {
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
            // Flags are read and cleared under the lock, so a change marked during the pass stays
            // set for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All visible work belongs to the child: running its pending bindings here keeps the date
        // row in step with this pass.
        executeBindingsOn(this.layoutSelectTime);
    }
}
