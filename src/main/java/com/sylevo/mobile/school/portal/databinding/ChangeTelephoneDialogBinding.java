/*
 * Maps the telephone dialog layout to typed fields: a close ImageView, a phone EditText and the
 * cancel and confirm TextViews, under a root LinearLayout. The constructor resolves the five views
 * once, and bind() rejects a root whose tag names another layout. The dirty-flag methods only
 * track whether a rebind is due. Click handling and reading the number belong to the code that
 * holds the binding.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for change_telephone_dialog, the telephone number dialog of the mine page: close icon,
 * number box, cancel and confirm.
 */
public class ChangeTelephoneDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids are mapped to slots 1 to 4: close, phone, cancel and confirm.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView cancelTv;
    public final ImageView closeIv;
    public final TextView confirmTv;
    public final EditText phoneEt;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.phone_et, 2);
        sViewsWithIds.put(R.id.cancel_tv, 3);
        sViewsWithIds.put(R.id.confirm_tv, 4);
    }

    public ChangeTelephoneDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four ids. Each cast below reads the slot given to its id, so
        // phoneEt comes from slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[3];
        this.closeIv = (ImageView) bindings[1];
        this.confirmTv = (TextView) bindings[4];
        this.phoneEt = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so calling bind() on this root afterwards fails the tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ChangeTelephoneDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/change_telephone_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ChangeTelephoneDialogBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flags.
     */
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
        // Refuses every variable id, since the dialog layout declares none.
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
