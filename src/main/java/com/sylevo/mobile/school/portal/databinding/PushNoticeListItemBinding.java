/*
 * Exposes the seven views of an application message row as public fields so that the calling code
 * can fill them; the binding has no variables and writes nothing itself. The constructor maps the
 * views by the slots in sViewsWithIds, clears the root's layout tag, stores the binding on the
 * root and marks one dirty bit, which the first executeBindings clears.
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
 * Row of an application message: time, icon, application name, message kind, title, sender and
 * publish date.
 */
public class PushNoticeListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView applicationAuthorText;
    public final ImageView applicationIcon;
    public final TextView applicationMessageText;
    public final TextView applicationNameText;
    public final TextView applicationPubTimeText;
    public final TextView applicationTitleText;
    public final TextView newsTimeText;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 must match the casts in the constructor and the count 8 given to
        // mapBindings, which puts the root at 0. A new view needs a new slot and a larger count.
        sViewsWithIds.put(R.id.news_time_text, 1);
        sViewsWithIds.put(R.id.application_icon, 2);
        sViewsWithIds.put(R.id.application_name_text, 3);
        sViewsWithIds.put(R.id.application_message_text, 4);
        sViewsWithIds.put(R.id.application_title_text, 5);
        sViewsWithIds.put(R.id.application_author_text, 6);
        sViewsWithIds.put(R.id.application_pub_time_text, 7);
    }

    public PushNoticeListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.applicationAuthorText = (TextView) bindings[6];
        // applicationIcon is the only view here that is not a TextView; a different view type in
        // the layout makes this cast throw.
        this.applicationIcon = (ImageView) bindings[2];
        this.applicationMessageText = (TextView) bindings[4];
        this.applicationNameText = (TextView) bindings[3];
        this.applicationPubTimeText = (TextView) bindings[7];
        this.applicationTitleText = (TextView) bindings[5];
        this.newsTimeText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static PushNoticeListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for push_notice_list_item passes; since the constructor clears that
        // tag, binding the same root again throws.
        if (!"layout/push_notice_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PushNoticeListItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: one bit is all this binding tracks.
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
        // No layout variables exist, so every id is refused.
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
