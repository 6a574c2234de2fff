/*
 * Gives typed access to eight views of a layout whose root LinearLayout is tagged
 * "layout/activity_login_withoutlogo_0". Those are two inputs, two check boxes, a login Button, an
 * image divider and an ImageButton. mapBindings fills an eight-slot array using the static id
 * table, and the constructor casts each slot into its field. Unlike some sibling bindings, the
 * root is a public field here. With no variables, executeBindings only clears the flags that
 * invalidateAll set.
 */
package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityLoginWithoutlogoBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 7; slot 0 is the root, found by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.setting_btn, 1);
        sViewsWithIds.put(R.id.ui_username_input, 2);
        sViewsWithIds.put(R.id.ui_password_input, 3);
        sViewsWithIds.put(R.id.remember, 4);
        sViewsWithIds.put(R.id.login_divider, 5);
        sViewsWithIds.put(R.id.autologin, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
    }
    public final android.widget.CheckBox autoLogin;
    public final android.widget.Button loginBtn;
    public final android.widget.ImageView loginDivider;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.CheckBox rememberCheck;
    public final android.widget.ImageButton settingBtn;
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText usernameInput;

    public ActivityLoginWithoutlogoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared at that id, or ClassCastException is
        // thrown. For example, autologin must be a CheckBox and setting_btn an ImageButton.
        this.autoLogin = (android.widget.CheckBox) bindings[6];
        this.loginBtn = (android.widget.Button) bindings[7];
        this.loginDivider = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind() compared, after the views are collected.
        this.rootLayout.setTag(null);
        this.rememberCheck = (android.widget.CheckBox) bindings[4];
        this.settingBtn = (android.widget.ImageButton) bindings[1];
        this.passwordInput = (android.widget.EditText) bindings[3];
        this.usernameInput = (android.widget.EditText) bindings[2];
        // tag the root view with this binding
        setRootTag(root);
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // runs pending bindings
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLoginWithoutlogoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any other tag, including null, so only a view with exactly this tag can be
        // bound.
        if (!"layout/activity_login_withoutlogo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginWithoutlogoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist to set, so every call returns false.
        return false;
    }

}
