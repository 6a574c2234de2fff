/*
 * Wraps one album list row: a RelativeLayout root exposed as rootRl, a background FrameLayout, a
 * cover image, a delete icon and a name label. Views are collected once in the constructor through
 * the id table, and because nothing is bound to data, a pass does no more than clear the dirty
 * flag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class AlbumListItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout albumBg;
    public final ImageView albumCoverImg;
    public final TextView albumNameTv;
    public final ImageView deleteImg;
    public final RelativeLayout rootRl;
    private long mDirtyFlags = -1;

    static {
        // Slots must line up with the constructor casts; the id named delete fills slot 3, which
        // the constructor assigns to deleteImg.
        sViewsWithIds.put(R.id.album_bg, 1);
        sViewsWithIds.put(R.id.album_cover_img, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.album_name_tv, 4);
    }

    public AlbumListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0 and four mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.albumBg = (FrameLayout) bindings[1];
        this.albumCoverImg = (ImageView) bindings[2];
        this.albumNameTv = (TextView) bindings[4];
        this.deleteImg = (ImageView) bindings[3];
        this.rootRl = (RelativeLayout) bindings[0];
        // Unlike most of these bindings the root is public here, but it is still found through
        // slot 0 and has its tag cleared after mapping.
        this.rootRl.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a requested pass; executeBindings brings it back to 0.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }

    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notice can mark this binding dirty.
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static AlbumListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check compares the root's tag to this exact string and throws on a mismatch or a
        // null tag.
        if (!"layout/album_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumListItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
