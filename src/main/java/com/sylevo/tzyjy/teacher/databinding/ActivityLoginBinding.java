/*
 * Gives typed access to fourteen views of a layout whose root is tagged "layout/activity_login_0".
 * It covers the root RelativeLayout and thirteen views found by id: username and password inputs,
 * their labels, a check box, text buttons and container layouts. mapBindings fills a fourteen-slot
 * array using the static id table, and the constructor casts each slot into the matching field.
 * Several field names do not mirror their ids; for example, ipSettingBtn takes slot 3, which is
 * login_setting_ip_imgBtn. No variables or expressions are bound, so executeBindings only clears
 * the dirty flags.
 */
package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityLoginBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 13 for views found by id. Slot 0 is the root, so the array passed to
     * mapBindings needs 14 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.three_login_ll, 1);
        sViewsWithIds.put(R.id.main_ll, 2);
        sViewsWithIds.put(R.id.login_setting_ip_imgBtn, 3);
        sViewsWithIds.put(R.id.username_tv, 4);
        sViewsWithIds.put(R.id.phone_prefix_tv, 5);
        sViewsWithIds.put(R.id.ui_username_input, 6);
        sViewsWithIds.put(R.id.pwd_tv, 7);
        sViewsWithIds.put(R.id.ui_password_input, 8);
        sViewsWithIds.put(R.id.get_checkcode_tv, 9);
        sViewsWithIds.put(R.id.login_method, 10);
        sViewsWithIds.put(R.id.remember_pwd_cb, 11);
        sViewsWithIds.put(R.id.auto_login_cb, 12);
        sViewsWithIds.put(R.id.login_btn, 13);
    }
    public final android.widget.TextView autoLogin;
    public final android.widget.TextView getCheckcode;
    public final android.widget.TextView loginBtn;
    public final android.widget.LinearLayout loginMethod;
    public final android.widget.TextView ipSettingBtn;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout mainLayout;
    public final android.widget.TextView phonePrefix;
    public final android.widget.TextView pwdLabel;
    public final android.widget.CheckBox rememberPwd;
    public final android.widget.LinearLayout threeLoginLayout;
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText usernameInput;
    public final android.widget.TextView usernameLabel;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // The fields are assigned in name order rather than slot order. Each cast must match the
        // real class of the view at that id, or ClassCastException is thrown. For example, slot 12
        // (auto_login_cb) is read as a TextView, and slot 11 (remember_pwd_cb) as a CheckBox.
        this.autoLogin = (android.widget.TextView) bindings[12];
        this.getCheckcode = (android.widget.TextView) bindings[9];
        this.loginBtn = (android.widget.TextView) bindings[13];
        this.loginMethod = (android.widget.LinearLayout) bindings[10];
        this.ipSettingBtn = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, the same one bind() checks, after mapping.
        this.rootLayout.setTag(null);
        this.mainLayout = (android.widget.LinearLayout) bindings[2];
        this.phonePrefix = (android.widget.TextView) bindings[5];
        this.pwdLabel = (android.widget.TextView) bindings[7];
        this.rememberPwd = (android.widget.CheckBox) bindings[11];
        this.threeLoginLayout = (android.widget.LinearLayout) bindings[1];
        this.passwordInput = (android.widget.EditText) bindings[8];
        this.usernameInput = (android.widget.EditText) bindings[6];
        this.usernameLabel = (android.widget.TextView) bindings[4];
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

    public static ActivityLoginBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none at all, throws, so only a view tagged with exactly this string is
        // accepted.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist to set, so every id returns false.
        return false;
    }

}
