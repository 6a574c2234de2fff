/*
 * Data binding for the base layout without a status bar. mapBindings fills an 11-slot array, the
 * root plus ten views found through the sViewsWithIds id-to-slot table, and the constructor casts
 * each slot into a public field. No variables or observables are bound, so executeBindings only
 * clears the dirty flags and setVariable always reports false. bind refuses any view whose tag is
 * not this layout's tag.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ActivityBaseWithoutStatusbarBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the indexes cast in the constructor; for example, back_btn at 3
     * is cast to an ImageButton.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageButton backBtn;
    public final RelativeLayout container;
    public final ImageView imgErr;
    public final ImageView imgProgress;
    public final LinearLayout llErrorRefresh;
    public final LinearLayout llProgressBar;
    public final LinearLayout llRoot;
    public final TextView titleTv;
    public final TextView titlebarRightTv;
    public final Toolbar toolBar;
    public final FrameLayout root;
    /**
     * Nonzero means a rebind is pending; executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    public ActivityBaseWithoutStatusbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 11 is the root at slot 0 plus the ten ids registered in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        backBtn = (ImageButton) bindings[3];
        container = (RelativeLayout) bindings[6];
        imgErr = (ImageView) bindings[8];
        imgProgress = (ImageView) bindings[10];
        llErrorRefresh = (LinearLayout) bindings[7];
        llProgressBar = (LinearLayout) bindings[9];
        llRoot = (LinearLayout) bindings[1];
        this.root = ((FrameLayout) bindings[0]);
        // Clears the layout tag that bind checked, after the root has been mapped.
        this.root.setTag(null);
        titleTv = (TextView) bindings[4];
        titlebarRightTv = (TextView) bindings[5];
        toolBar = (Toolbar) bindings[2];
        // The View parameter, not the FrameLayout field that shadows it, receives the binding's
        // root tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The dirty flag is set inside the lock, while the rebind request is made after
            // leaving it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock makes hasPendingBindings report false after a pass.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.titlebar_right_tv, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.ll_error_refresh, 7);
        sViewsWithIds.put(R.id.img_err, 8);
        sViewsWithIds.put(R.id.ll_progress_bar, 9);
        sViewsWithIds.put(R.id.img_progress, 10);
    }
    public static ActivityBaseWithoutStatusbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so an unbound or foreign view throws.
        if (!"layout/activity_base_without_statusbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseWithoutStatusbarBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
