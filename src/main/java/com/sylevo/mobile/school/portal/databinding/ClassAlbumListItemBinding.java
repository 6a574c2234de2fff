/*
 * Binds one album row layout: title and creation-time TextViews and a MultiImageView for the
 * pictures, under a root LinearLayout. The constructor maps the four views from the inflated row
 * in one pass and marks the binding dirty. No variable is declared, so executeBindings only clears
 * the flags and the row adapter must fill the views itself.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the class album list: title, date and the album's pictures.
 */
public class ClassAlbumListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView albumCreateTimeTextView;
    public final TextView albumTitleTextView;
    public final MultiImageView multiImageView;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Title, time and image view take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds.put(R.id.album_title_text_view, 1);
        sViewsWithIds.put(R.id.album_create_time_text_view, 2);
        sViewsWithIds.put(R.id.multi_image_view, 3);
    }

    public ClassAlbumListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.albumCreateTimeTextView = (TextView) bindings[2];
        this.albumTitleTextView = (TextView) bindings[1];
        // Throws ClassCastException if the multi_image_view id names a view that isn't a
        // MultiImageView.
        this.multiImageView = (MultiImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ClassAlbumListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A row view inflated from another layout carries a different tag and throws here.
        if (!"layout/class_album_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClassAlbumListItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding pending, and requestRebind schedules executeBindings, which
            // clears it.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
