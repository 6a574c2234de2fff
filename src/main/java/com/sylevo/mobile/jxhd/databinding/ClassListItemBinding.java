/*
 * Gives typed access to the two ImageViews and two TextViews of class_list_item, found once by
 * mapBindings from the id-to-slot table in the static block. The layout declares no variables, so
 * the dirty flags only record an empty pending pass, and executeBindings changes nothing on
 * screen. Callers set the avatar, name, status and group mark through the public fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the virtual class and class group lists: avatar, name, status label and a group mark.
 */
public class ClassListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView classAvatarImg;
    public final TextView className;
    public final TextView classStatus;
    public final ImageView stepGroupImg;
    private final RelativeLayout mboundView0;
    /**
     * -1 while constructing, 1 after invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ClassListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 5 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.classAvatarImg = (ImageView) bindings[1];
        this.className = (TextView) bindings[2];
        this.classStatus = (TextView) bindings[3];
        this.stepGroupImg = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked with the same monitor as hasPendingBindings and executeBindings, which share
        // these flags.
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
        // All ids are refused, since no variable is declared.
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
            // Clearing the flags completes the pass; no view is touched.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the order and types the constructor casts: image, text, text,
        // image.
        sViewsWithIds.put(R.id.class_avatar_img, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.class_status, 3);
        sViewsWithIds.put(R.id.step_group_img, 4);
    }

    public static ClassListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from class_list_item pass; others throw.
        if (!"layout/class_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassListItemBinding(bindingComponent, view);
    }
}
