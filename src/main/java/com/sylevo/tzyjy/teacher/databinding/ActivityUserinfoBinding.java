/*
 * Binds five TextViews of the activity_userinfo layout (login name, name, department, version and
 * phone, by id) to public fields, alongside the LinearLayout root. The constructor maps the view
 * tree once using the id table, clears the root's layout tag, attaches itself to the root and
 * marks itself dirty. bind() is the entry point that checks the root tag first. executeBindings
 * then only resets the dirty flag, because the binding has no variables or observed fields.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ActivityUserinfoBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    public final TextView phone;
    private final LinearLayout rootLayout;
    public final TextView userLoginName;
    public final TextView userName;
    public final TextView userdepartment;
    public final TextView versionInfo;

    static {
        // Slots 1 to 5 follow the order in which ids are put here, not the field order. For
        // example, phone is put last, so it is read from bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userLoginName, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.userdepartment, 3);
        sViewsWithIds.put(R.id.versionInfo, 4);
        sViewsWithIds.put(R.id.phone, 5);
    }

    public ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array of length 6: root slot 0 plus the five id slots.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phone = (TextView) bindings[5];
        this.userLoginName = (TextView) bindings[1];
        this.userName = (TextView) bindings[2];
        this.userdepartment = (TextView) bindings[3];
        this.versionInfo = (TextView) bindings[4];
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Reset to 0 so hasPendingBindings reports false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityUserinfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A null tag also fails, because equals is called on
        // the literal.
        if ("layout/activity_userinfo_0".equals(view.getTag())) {
            return new ActivityUserinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }
}
