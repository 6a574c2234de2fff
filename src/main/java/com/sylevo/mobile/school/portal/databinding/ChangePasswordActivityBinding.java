/*
 * Resolves the change password layout into three EditText fields, for the old, new and repeated
 * password, under a root LinearLayout. bind() verifies the root tag and constructs the binding,
 * which maps all four views in one walk and then marks itself dirty. No variables are declared, so
 * executeBindings writes nothing, and reading and checking the typed text is left to the code that
 * holds the binding.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for change_password_activity: old, new and repeated password boxes.
 */
public class ChangePasswordActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText confirmPasswordEditText;
    public final EditText newPasswordEditText;
    public final EditText oldPasswordEditText;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // The ids go to slots 1, 2 and 3 in the order old, new, confirm, and the constructor's
        // casts read the same slots.
        sViewsWithIds.put(R.id.old_password_edit_text, 1);
        sViewsWithIds.put(R.id.new_password_edit_text, 2);
        sViewsWithIds.put(R.id.confirm_password_edit_text, 3);
    }

    public ChangePasswordActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus three password boxes.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmPasswordEditText = (EditText) bindings[3];
        this.newPasswordEditText = (EditText) bindings[2];
        this.oldPasswordEditText = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 1 and requests a rebind; the rebind then clears them without touching
        // the text boxes.
        this.invalidateAll();
    }

    public static ChangePasswordActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/change_password_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ChangePasswordActivityBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Copies and zeroes the flags inside the lock, so hasPendingBindings returns false
            // after this call.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
