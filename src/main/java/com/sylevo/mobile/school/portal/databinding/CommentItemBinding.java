/*
 * Holds direct references to the views of one comment row (avatar, author, content, time and
 * delete) so callers can reach them without repeated lookups. The constructor resolves every view
 * once through mapBindings and the static id-to-slot table, then marks the binding dirty. No
 * variable is declared, so the rebind pass only clears that dirty state and never writes to a
 * view. bind checks the root's layout tag before it builds an instance.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.CircleImageView;
import com.sylevo.tzyjy.teacher.R;

public class CommentItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView authorTv;
    public final TextView contentTv;
    public final TextView deleteTv;
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView timeTv;
    public final CircleImageView userAvatar;

    static {
        // Keys are view resource ids and values are slots in the array that mapBindings returns.
        // Slot 0 is kept for the root, so the ids start at 1 and the array size of 6 is one more
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.author, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.delete_tv, 5);
    }

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With every bit set, the binding counts as pending from the moment it is created.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.authorTv = (TextView) bindings[2];
        this.contentTv = (TextView) bindings[3];
        this.deleteTv = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag string has already been checked in bind, so it is removed from the root
        // view here.
        this.rootLayout.setTag(null);
        this.timeTv = (TextView) bindings[4];
        this.userAvatar = (CircleImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the single bit 1 is used. Setting it and calling requestRebind schedules
            // executeBindings, and hasPendingBindings turns false once that pass has run.
            this.mDirtyFlags = 1;
        }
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
        // The super call was given 0 observed fields, so no field change can ever require a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static CommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Matching the root tag confirms the view was inflated from the layout this binding maps.
        // A view from another layout would otherwise have its children cast to the wrong widget
        // types.
        if ("layout/dynamic_comment_list_itme_0".equals(view.getTag())) {
            return new CommentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no bindable variables, so every id is reported as unhandled.
        return false;
    }
}
