/*
 * Holds the album creation form: two EditTexts and a submit Button, found by id, under a
 * LinearLayout root found through slot 0. Nothing is bound to data, so a pass only clears the
 * dirty flag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

public class AlbumAddBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText albumDescEt;
    public final EditText albumNameEt;
    private final LinearLayout mboundView0;
    public final Button uiSubmitBtn;
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 must agree with the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.album_name_et, 1);
        sViewsWithIds.put(R.id.album_desc_et, 2);
        sViewsWithIds.put(R.id.ui_submit_btn, 3);
    }

    public AlbumAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.albumDescEt = (EditText) bindings[2];
        this.albumNameEt = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root stays private and only has its tag cleared after mapping.
        this.mboundView0.setTag(null);
        this.uiSubmitBtn = (Button) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, so hasPendingBindings on another thread sees 1 until
            // executeBindings resets it to 0.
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
        // No observables are registered, so this always returns false.
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static AlbumAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this string is accepted; any other tag, null included,
        // throws.
        if (!"layout/album_add_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumAddBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
