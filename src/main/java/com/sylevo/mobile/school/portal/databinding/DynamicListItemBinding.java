/*
 * Exposes the views of one list row as public fields: avatar, title, time, collapsible content,
 * image grid, and the delete, comment and praise controls. An adapter can fill these fields
 * directly. The constructor resolves all eight views plus the root in one mapBindings pass over
 * the id table, then requests an initial rebind. No variable is declared, so the rebind only
 * resets the dirty flags and all content comes from callers setting the views themselves.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CollapsibleTextView;
import com.sylevo.mobile.commonlibrary.view.DrawableTextView;
import com.sylevo.mobile.jxhd.ui.share.view.MultiImageView;
import com.sylevo.tzyjy.teacher.R;

public class DynamicListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final DrawableTextView commentTv;
    public final CollapsibleTextView contentTv;
    public final TextView deleteTv;
    /**
     * Starts with every bit set. The constructor assigns the same value again before mapping
     * views, and invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    public final MultiImageView multiImageView;
    private final LinearLayout rootLayout;
    public final DrawableTextView praiseTv;
    public final TextView timeTv;
    public final TextView titleTv;
    public final ImageView userAvatar;

    static {
        // Slot numbers must match the casts in the constructor. For example, R.id.title maps to
        // slot 2, which the constructor reads as titleTv; changing one side without the other
        // gives a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time_tv, 3);
        sViewsWithIds.put(R.id.content_tv, 4);
        sViewsWithIds.put(R.id.multiImagView, 5);
        sViewsWithIds.put(R.id.delete_tv, 6);
        sViewsWithIds.put(R.id.comment_tv, 7);
        sViewsWithIds.put(R.id.praise_tv, 8);
    }

    public DynamicListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 9 is root slot 0 plus the eight id slots, 1 through 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentTv = (DrawableTextView) bindings[7];
        this.contentTv = (CollapsibleTextView) bindings[4];
        this.deleteTv = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiImageView = (MultiImageView) bindings[5];
        this.praiseTv = (DrawableTextView) bindings[8];
        this.timeTv = (TextView) bindings[3];
        this.titleTv = (TextView) bindings[2];
        this.userAvatar = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are reset under the same lock that invalidateAll uses, so
            // hasPendingBindings reports false once this pass has finished.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static DynamicListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Building from a view inflated for another layout would cast its children to the wrong
        // types, so an unmatched tag fails at once and the message shows the actual tag.
        if ("layout/dynamic_list_item_0".equals(view.getTag())) {
            return new DynamicListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, because this row declares no bindable variables.
        return false;
    }
}
