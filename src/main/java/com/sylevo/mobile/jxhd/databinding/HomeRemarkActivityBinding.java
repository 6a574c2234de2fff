/*
 * Wraps a layout holding a prompt text, an edit box and a button, exposing each as a final field
 * filled once from the array mapBindings returns. No variables or observed fields exist, so the
 * bookkeeping reduces to one dirty bit, set by invalidateAll and cleared by executeBindings.
 * setVariable rejects every id. Construction goes through bind, which first checks the root view's
 * layout tag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class HomeRemarkActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_prompt, 1);
        sViewsWithIds.put(R.id.remark_home_et, 2);
        // Slots 1 to 3 hold the prompt, the edit box and the button; slot 0 is the root, so the
        // array has four entries.
        sViewsWithIds.put(R.id.send_remark_bt, 3);
    }

    /**
     * -1 holds until the constructor's invalidateAll sets 0x1, the only bit this class uses.
     */
    private long dirtyFlags = -1;
    public final TextView addPrompt;
    private final RelativeLayout rootLayout;
    public final EditText remarkEdit;
    public final Button sendRemarkButton;

    public HomeRemarkActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.addPrompt = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker that bind matched on, before setRootTag ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.remarkEdit = (EditText) bindings[2];
        this.sendRemarkButton = (Button) bindings[3];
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
            // True only while the invalidate bit is still set, that is, between invalidateAll and
            // the next executeBindings.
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
            // Copying and zeroing under the lock keeps an invalidateAll that runs concurrently
            // from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static HomeRemarkActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, null included, throws.
        if (!"layout/home_remark_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeRemarkActivityBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
