/*
 * Resolves the class selection layout into its root LinearLayout and a RecyclerView of classes.
 * bind() confirms the root tag and constructs the binding, which maps both views in one walk and
 * requests a first rebind. No variables or observed fields exist, so that rebind only resets
 * mDirtyFlags. The caller sets the adapter and layout manager.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for class_select_layout, the popup list of classes.
 */
public class ClassSelectLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView classRv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // The RecyclerView is at slot 1, which the constructor's bindings[1] cast reads back.
        sViewsWithIds.put(R.id.class_rv, 1);
    }

    public ClassSelectLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 slots: the root and the list.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.classRv = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Sets the flags to 1 and requests a rebind, which clears them without changing either
        // view.
        this.invalidateAll();
    }

    public static ClassSelectLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/class_select_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClassSelectLayoutBinding(bindingComponent, view);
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
        // Returns false for every id, so no variable can be attached to this layout.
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
