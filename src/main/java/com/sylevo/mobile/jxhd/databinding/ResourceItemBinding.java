/*
 * Maps the five views of a resource row into public fields and binds no data. The constructor asks
 * mapBindings to walk the inflated tree and place the root at slot 0 and each view whose id is in
 * sViewsWithIds at that id's slot. mDirtyFlags is the only changing state. invalidateAll sets it
 * and requestRebind schedules executeBindings, which clears it under the same lock. As a result,
 * hasPendingBindings is true from construction until that first pass runs.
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

/**
 * Row of the resource list: icon, name, the author with its prompt, and the time. The adapter
 * finds these views by id.
 */
public class ResourceItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Each value must be an index below the slot count of 6 passed to
     * mapBindings, or a cast field reads the wrong view.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView resourceImage;
    public final TextView resourceName;
    public final TextView pubAuthorPrompt;
    public final TextView pubAuthor;
    public final TextView pubTime;
    private final LinearLayout mboundView0;
    /**
     * Starts as -1 so every bit reads dirty; invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags;

    public ResourceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.resourceImage = (ImageView) bindings[1];
        this.resourceName = (TextView) bindings[2];
        this.pubAuthorPrompt = (TextView) bindings[3];
        this.pubAuthor = (TextView) bindings[4];
        this.pubTime = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one lock means a change made while a pass runs sets
        // them again and is caught by the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resource_image, 1);
        sViewsWithIds.put(R.id.resource_name, 2);
        sViewsWithIds.put(R.id.pub_author_prompt, 3);
        sViewsWithIds.put(R.id.pub_author, 4);
        sViewsWithIds.put(R.id.pub_time, 5);
    }

    public static ResourceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from resource_item pass; others throw.
        if (!"layout/resource_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResourceItemBinding(bindingComponent, view);
    }
}
