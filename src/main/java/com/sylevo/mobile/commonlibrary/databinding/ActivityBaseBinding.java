/*
 * Data binding for the activity base layout. The constructor asks mapBindings to collect the root
 * and fifteen id-tagged views into an array, using the static sViewsWithIds table from view id to
 * slot, and casts each slot into a public final field. The layout declares no variables, so
 * setVariable and onFieldChange always return false. executeBindings only clears the dirty flags
 * and, once the title-bar stub is inflated, runs that stub's binding. bind checks the root view's
 * layout tag before building an instance.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class ActivityBaseBinding extends ViewDataBinding {

    /**
     * Null because no included layouts are mapped with bindings of their own.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout container;
    public final ImageView imgErr;
    public final ImageView imgProgress;
    public final LinearLayout llErrorRefresh;
    public final LinearLayout llProgressBar;
    public final LinearLayout llStatusBar;
    public final TextView rightTv;
    public final SearchView searchView;
    public final TextView titleTv;
    /**
     * The title-bar image is a ViewStub, wrapped in a proxy whose binding exists only after the
     * stub is inflated.
     */
    public final ViewStubProxy titlebarImage;
    public final TextView titlebarLeftTv;
    public final TextView titlebarRightTv;
    public final Toolbar toolBar;
    public final LinearLayout root;
    /**
     * The tool bar under the name most screens use for it.
     */
    public final Toolbar titleBar;
    public final View titleDivider;
    public final ImageButton backButton;
    /**
     * Nonzero while a rebind is pending: -1 in the constructor, 1 after invalidateAll and 0 after
     * executeBindings.
     */
    private long mDirtyFlags;

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 16 slots: the root at index 0 plus the 15 ids listed in the static block; each cast
        // below must match its index there.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        container = (RelativeLayout) bindings[9];
        imgErr = (ImageView) bindings[11];
        imgProgress = (ImageView) bindings[13];
        llErrorRefresh = (LinearLayout) bindings[10];
        llProgressBar = (LinearLayout) bindings[12];
        this.root = ((LinearLayout) bindings[0]);
        // The layout tag is needed only by bind, so it is cleared from the root once mapping is
        // done.
        this.root.setTag(null);
        llStatusBar = (LinearLayout) bindings[1];
        rightTv = (TextView) bindings[7];
        searchView = (SearchView) bindings[8];
        titleTv = (TextView) bindings[5];
        titlebarImage = new ViewStubProxy((ViewStub) bindings[3]);
        titlebarImage.setContainingBinding(this);
        titlebarLeftTv = (TextView) bindings[4];
        titlebarRightTv = (TextView) bindings[6];
        toolBar = (Toolbar) bindings[2];
        // titleBar is the same Toolbar object as toolBar, so a change made through either name
        // affects one view.
        titleBar = toolBar;
        titleDivider = (View) bindings[14];
        backButton = (ImageButton) bindings[15];
        // Uses the View parameter, not the LinearLayout field of the same name, to register this
        // binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty inside the lock; the rebind request is made after leaving it.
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
            // The flags are read and reset under the same lock that invalidateAll writes under, so
            // hasPendingBindings turns false once this runs.
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so nothing runs on it before then.
        if (titlebarImage.getBinding() != null) {
            executeBindingsOn(titlebarImage.getBinding());
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_status_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.titlebar_image, 3);
        sViewsWithIds.put(R.id.titlebar_left_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.titlebar_right_tv, 6);
        sViewsWithIds.put(R.id.right_tv, 7);
        sViewsWithIds.put(R.id.search_view, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.ll_error_refresh, 10);
        sViewsWithIds.put(R.id.img_err, 11);
        sViewsWithIds.put(R.id.ll_progress_bar, 12);
        sViewsWithIds.put(R.id.img_progress, 13);
        sViewsWithIds.put(R.id.title_divider, 14);
        sViewsWithIds.put(R.id.back_button, 15);
    }
    public static ActivityBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Example: a view with a null tag or another layout's tag fails equals and throws, so only
        // the root of this layout is accepted.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
