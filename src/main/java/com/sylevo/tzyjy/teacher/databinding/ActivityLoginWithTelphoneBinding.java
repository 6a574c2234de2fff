/*
 * Holds typed references to six views of a layout whose root is a ScrollView tagged
 * "layout/activity_login_with_telphone_0". Those are the root, a LinearLayout, username and
 * password inputs, and two text buttons. mapBindings fills a six-slot array from the id table, and
 * the constructor casts each slot into a field. The root stays private, while the other views are
 * public. No variables are bound, so the dirty-flag methods only follow invalidation and
 * execution.
 */
package com.sylevo.tzyjy.teacher.databinding;

import com.sylevo.tzyjy.teacher.R;

public class ActivityLoginWithTelphoneBinding extends android.databinding.ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 are found by id and slot 0 is the root, which makes the array size 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_ll, 1);
        sViewsWithIds.put(R.id.login_setting_ip_imgBtn, 2);
        sViewsWithIds.put(R.id.ui_username_input, 3);
        sViewsWithIds.put(R.id.ui_password_input, 4);
        sViewsWithIds.put(R.id.login_btn, 5);
    }
    public final android.widget.TextView loginBtn;
    public final android.widget.TextView ipSettingBtn;
    public final android.widget.LinearLayout mainLayout;
    public final android.widget.EditText passwordInput;
    public final android.widget.EditText usernameInput;
    private final android.widget.ScrollView rootScroll;

    public ActivityLoginWithTelphoneBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // collect the layout's views by index
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loginBtn = (android.widget.TextView) bindings[5];
        // ipSettingBtn is read from login_setting_ip_imgBtn as a TextView. A view of a different
        // class at that id makes this cast throw ClassCastException.
        this.ipSettingBtn = (android.widget.TextView) bindings[2];
        this.mainLayout = (android.widget.LinearLayout) bindings[1];
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // After mapping, the plain tag on the root ScrollView, which bind() checked, is cleared.
        this.rootScroll.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[4];
        this.usernameInput = (android.widget.EditText) bindings[3];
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

    public static ActivityLoginWithTelphoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the tag differs or is null, so bind needs a view carrying exactly this tag.
        if (!"layout/activity_login_with_telphone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginWithTelphoneBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

}
