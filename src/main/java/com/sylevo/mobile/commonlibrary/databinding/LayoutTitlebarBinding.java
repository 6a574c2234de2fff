/*
 * Data binding for the title-bar layout. mapBindings puts the LinearLayout root at slot 0 and the
 * toolbar, back button, title text and right-hand text at slots 1 to 4, following sViewsWithIds.
 * The constructor exposes each as a public final field. The layout has no variables, so
 * executeBindings only resets the dirty flags and setVariable returns false. bind rejects views
 * without this layout's tag.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class LayoutTitlebarBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ImageButton backBtn;
    public final TextView titleTv;
    public final TextView titlebarRightTv;
    public final Toolbar toolBar;
    public final LinearLayout root;
    private long mDirtyFlags;

    public LayoutTitlebarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 5 slots: the root plus the four ids registered in the static block; a slot change there
        // must be matched by the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        backBtn = (ImageButton) bindings[2];
        titleTv = (TextView) bindings[3];
        titlebarRightTv = (TextView) bindings[4];
        toolBar = (Toolbar) bindings[1];
        this.root = ((LinearLayout) bindings[0]);
        this.root.setTag(null);
        // Uses the View parameter, which the public LinearLayout field of the same name shadows.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.titlebar_right_tv, 4);
    }
    public static LayoutTitlebarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: passing the root of a different layout, whose tag differs, throws instead of
        // binding.
        if (!"layout/layout_titlebar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitlebarBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
