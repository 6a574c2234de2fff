/*
 * Gives typed access to the five views of a list item layout: a relative root holding a frame, an
 * image and two text views. They are located once in the constructor through mapBindings. The
 * layout declares no variables or observed fields, so dirtyFlags only tracks whether a full rebind
 * is pending, and executeBindings just clears it. Instances come from bind, which checks the
 * root's layout tag first.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class HomeAppRvItemBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 set where each id's view is placed in the array mapBindings returns; slot 0
        // is the root, giving five entries.
        sViewsWithIds.put(R.id.mainadapter_framelayout, 1);
        sViewsWithIds.put(R.id.imageView_ItemImage, 2);
        sViewsWithIds.put(R.id.mainadapter_paopao, 3);
        sViewsWithIds.put(R.id.textView_ItemText, 4);
    }

    /**
     * The single bit 0x1 means everything is invalid; -1 is replaced by 0x1 once the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;
    public final ImageView itemImage;
    public final FrameLayout frameLayout;
    public final TextView paopaoText;
    private final RelativeLayout rootLayout;
    public final TextView itemText;

    public HomeAppRvItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds);
        this.itemImage = (ImageView) bindings[2];
        this.frameLayout = (FrameLayout) bindings[1];
        this.paopaoText = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that bind checked, before setRootTag
        // links this binding to the root.
        this.rootLayout.setTag(null);
        this.itemText = (TextView) bindings[4];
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
            // Reading and zeroing the flags under the lock is the whole pass; there are no view
            // expressions to apply.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }


    public static HomeAppRvItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws, and the message includes whatever tag was found.
        if (!"layout/home_app_rv_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAppRvItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
