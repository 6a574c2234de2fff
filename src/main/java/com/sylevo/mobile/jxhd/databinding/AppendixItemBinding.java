/*
 * Wraps one attachment row: an icon, a delete ImageButton and a text view for the attachment
 * address, inside a RelativeLayout root. The constructor fills the fields from the slots
 * mapBindings produces, and because nothing is bound, each pass only resets the dirty flag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class AppendixItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView appendixIcon;
    public final TextView appendixUrl;
    public final ImageButton deleteAppendixBtn;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // The delete button takes slot 2 and the address text slot 3, so the table order differs
        // from the on-screen field order; the constructor casts must match these numbers.
        sViewsWithIds.put(R.id.appendix_icon, 1);
        sViewsWithIds.put(R.id.delete_appendix_btn, 2);
        sViewsWithIds.put(R.id.appendix_url, 3);
    }

    public AppendixItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0 plus three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appendixIcon = (ImageView) bindings[1];
        this.appendixUrl = (TextView) bindings[3];
        this.deleteAppendixBtn = (ImageButton) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is found through slot 0 and has its tag cleared after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 records a requested pass; 0 means idle.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }

    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false every time.
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static AppendixItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this exact string, including a null tag.
        if (!"layout/appendix_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppendixItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
