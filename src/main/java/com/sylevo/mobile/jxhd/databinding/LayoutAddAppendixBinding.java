/*
 * Exposes the two text views of an attachment row whose root is a relative layout, reading them
 * from slots 1 and 2 of the array mapBindings builds. Beyond those references, the only state is
 * one dirty bit. The constructor sets it through invalidateAll and executeBindings clears it,
 * because the layout defines no variables or observed fields. bind guards construction with a tag
 * check.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class LayoutAddAppendixBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_appendix_prompt, 1);
        // add_appendix_prompt goes to slot 1 and add_file_tv to slot 2, giving a three-entry array
        // with the root at 0.
        sViewsWithIds.put(R.id.add_file_tv, 2);
    }

    /**
     * -1 until the constructor's invalidateAll; afterwards 0x1 alone marks a pending rebind.
     */
    private long dirtyFlags = -1;
    public final TextView addAppendixPrompt;
    public final TextView addFileText;
    private final RelativeLayout rootLayout;

    public LayoutAddAppendixBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.addAppendixPrompt = (TextView) bindings[1];
        this.addFileText = (TextView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout marker before setRootTag ties this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock keeps an invalidation from another
            // thread from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static LayoutAddAppendixBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged with anything but this string, or untagged, makes bind throw.
        if (!"layout/layout_add_appendix_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddAppendixBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
