/*
 * Binds one message-list row and hands its five views to the caller as public fields: an ImageView
 * for the icon and four TextViews. A static table gives each id a slot from 1 to 5, the
 * constructor casts those slots, and slot 0 is the root. No variables are bound, so whatever fills
 * the row writes the texts and image itself. Rebinds only reset mDirtyFlags.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row of the message list: source icon, unread count, title, time and latest content.
 */
public class MessageListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView messageContent;
    public final TextView messageTime;
    public final TextView messageTitle;
    public final ImageView newsImage;
    public final TextView sexText;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots are news_image 1, sex_text 2, message_title 3, message_time 4 and message_content
        // 5; the constructor's indices match them one for one.
        sViewsWithIds.put(R.id.news_image, 1);
        sViewsWithIds.put(R.id.sex_text, 2);
        sViewsWithIds.put(R.id.message_title, 3);
        sViewsWithIds.put(R.id.message_time, 4);
        sViewsWithIds.put(R.id.message_content, 5);
    }

    public MessageListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root plus five child views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.messageContent = (TextView) bindings[5];
        this.messageTime = (TextView) bindings[4];
        this.messageTitle = (TextView) bindings[3];
        // Slot 1 must be an ImageView and slots 2 to 5 TextViews, or the casts throw
        // ClassCastException.
        this.newsImage = (ImageView) bindings[1];
        this.sexText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static MessageListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for message_list_item passes; a null tag fails the equals and throws.
        if (!"layout/message_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MessageListItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers the whole row, because there are no variables with bits of
            // their own.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until executeBindings runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this row, so the answer is always false.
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
            // The rebind consists only of this reset; none of the five views is written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
