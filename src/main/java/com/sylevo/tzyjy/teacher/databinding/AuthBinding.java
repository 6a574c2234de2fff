/*
 * Connects the umeng_auth layout to code. mapBindings walks the inflated tree once and fills an
 * array whose slot 0 is the root LinearLayout and slot 1 is the view with id list; the constructor
 * casts both into fields. The layout declares no variables, so setVariable accepts none and
 * executeBindings only clears the dirty flag. invalidateAll and hasPendingBindings still track
 * that flag under the object's lock, so the framework's rebind cycle runs.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for umeng_auth: the list of third-party platforms AuthActivity binds accounts with.
 */
public class AuthBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ListView list;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set; invalidateAll narrows it to the single flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps R.id.list to slot 1 of the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds.put(R.id.list, 1);
    }

    public AuthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static AuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose root does not carry this layout's tag, so a view from another
        // layout is never cast into this binding.
        if (!"layout/umeng_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AuthBinding(bindingComponent, view);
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
