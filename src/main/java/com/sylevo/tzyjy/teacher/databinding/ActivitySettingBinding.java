/*
 * Holds typed references to the five text rows and the LinearLayout root of the activity_setting
 * layout, each found once by id when the binding is built. The static id table feeds mapBindings
 * in the constructor, and bind() lets construction happen only when the root carries the matching
 * layout tag. The dirty-flag methods form a small cycle: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the mark. No view values are set, since
 * setVariable accepts no variables and onFieldChange handles no fields.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the ids take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView authTv;
    public final TextView changePwdTv;
    public final TextView clearCacheTv;
    public final TextView logoutTv;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;
    public final TextView mineClearTv;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_pwd_tv, 1);
        sViewsWithIds.put(R.id.clear_cache_tv, 2);
        sViewsWithIds.put(R.id.mine_clear_tv, 3);
        sViewsWithIds.put(R.id.auth_tv, 4);
        sViewsWithIds.put(R.id.logout_tv, 5);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids in sViewsWithIds. Each field below is read from
        // the slot that table assigned to it.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.authTv = (TextView) bindings[4];
        this.changePwdTv = (TextView) bindings[1];
        this.clearCacheTv = (TextView) bindings[2];
        this.logoutTv = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, so a later bind() on this same view
        // fails its tag check.
        this.rootLayout.setTag(null);
        this.mineClearTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the same lock that executeBindings and
            // hasPendingBindings use, then schedules the rebind outside the lock.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Only clears the flag, because there are no view values to set.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals, and the exception message then reports that tag,
        // e.g. "view tag isn't correct on view:null".
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is rejected.
        return false;
    }
}
