/*
 * Gives typed access to the four child views of a row; it declares no variables, so its binding
 * pass only clears the dirty state and every view is filled by calling code through these fields.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Row with an avatar, a title, a name and a check box (the feedback category list shows name and box).
 */
public class ContactsListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatarImageView;
    public final CheckBox checkBox;
    public final TextView nameTextView;
    public final TextView titleTextView;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 4 of the mapped array; the size of 5 passed below counts these plus the root
        // in slot 0.
        sViewsWithIds.put(R.id.avatar_image_view, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.name_text_view, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }

    public ContactsListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarImageView = (ImageView) bindings[1];
        this.checkBox = (CheckBox) bindings[4];
        this.nameTextView = (TextView) bindings[3];
        this.titleTextView = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string from the root once mapping is done; setRootTag then
        // attaches this binding to the root in its place.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ContactsListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/contacts_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ContactsListItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing reads this bit; it only makes hasPendingBindings report true until the first
            // binding pass runs.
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
        // Returning false for every id tells the caller that no variable of that name exists in
        // this layout.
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
            // Clearing is the whole pass: with no expressions to evaluate, the snapshot is taken
            // but never used.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
