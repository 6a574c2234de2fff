/*
 * Holds the views of the activity_create_share layout for the screen that uses it. One lookup pass
 * fills a five-slot array, and the constructor keeps the text view, edit box, option list and grid
 * as public fields. The layout has no variables, so the dirty flags only record whether the first
 * pass is still pending. bind checks the root's layout tag before building, and the constructor
 * clears that tag once lookup has read it.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.noscrollgrid.NoScrollGridView;
import com.sylevo.mobile.jxhd.view.VoteOptionListView;
import com.sylevo.tzyjy.teacher.R;

public class ActivityCreateShareBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView addAppendixText;
    public final VoteOptionListView appendixList;
    public final EditText createDetailsEdit;
    private final ScrollView rootScrollView;
    public final NoScrollGridView noScrollGridView;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.createdynamic_details, 1);
        sViewsWithIds.put(R.id.add_appendix, 2);
        sViewsWithIds.put(R.id.appendix_list, 3);
        sViewsWithIds.put(R.id.noScrollgridview, 4);
    }

    public ActivityCreateShareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot 0 is the root and slots 1 to 4 come from the ID table above, so the count 5 must
        // grow whenever an ID entry is added.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addAppendixText = (TextView)bindings[2];
        this.appendixList = (VoteOptionListView)bindings[3];
        this.createDetailsEdit = (EditText)bindings[1];
        this.rootScrollView = (ScrollView)bindings[0];
        // The root's layout tag is cleared after lookup, so a second bind on the same view fails
        // the tag check in bind.
        this.rootScrollView.setTag(null);
        this.noScrollGridView = (NoScrollGridView)bindings[4];
        setRootTag(root);
        // Replaces the -1 set above with 1 and requests a pass, so hasPendingBindings reports true
        // until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags under the lock, because no view in this layout takes
        // data.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityCreateShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the exact layout string; a null or different tag throws, and the
        // message shows the tag that was found.
        if(!"layout/activity_create_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCreateShareBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
