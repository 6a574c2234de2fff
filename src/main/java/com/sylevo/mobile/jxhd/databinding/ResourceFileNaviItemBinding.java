/*
 * Holds the views of one resource_file_navi_item entry: a text view and a step image inside a root
 * LinearLayout. The constructor looks them up through a three-slot array, clears the root's layout
 * tag and marks the binding dirty. There are no variables, so the text and image are set by the
 * code holding the public fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ResourceFileNaviItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView naviItemText;
    private final LinearLayout root;
    public final ImageView showStepImage;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvNaviItem, 1);
        sViewsWithIds.put(R.id.showStep, 2);
    }

    public ResourceFileNaviItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots hold the root at 0 and the two ID entries at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.naviItemText = (TextView)bindings[1];
        this.root = (LinearLayout)bindings[0];
        // The tag is cleared once lookup has used it, so the same item view cannot go through bind
        // twice.
        this.root.setTag(null);
        this.showStepImage = (ImageView)bindings[2];
        // Here the View parameter is passed, since it shadows the private field named root.
        setRootTag(root);
        // Sets the flags to 1; hasPendingBindings stays true until the first pass clears them.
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
        // A pass only resets the flags under the lock.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ResourceFileNaviItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws, with the found tag in the message.
        if(!"layout/resource_file_navi_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ResourceFileNaviItemBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
