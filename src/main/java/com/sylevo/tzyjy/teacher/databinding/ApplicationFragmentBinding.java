/*
 * Collects the thirteen views of the application_fragment layout into public final fields. These
 * are the LinearLayout root, the bar parts and their two titles, a SwipeRefreshLayout, a Banner,
 * two FrameLayouts, a ProgressBar, a MainScrollLayout, a navigation LinearLayout and an ImageView.
 * The static table assigns each id a slot. The constructor reads every field from the array
 * mapBindings returns, tags the root with this binding and calls invalidateAll. bind() is the
 * tag-checked entry point. The dirty-flag methods only record whether a rebind is pending;
 * executeBindings sets no view values, because setVariable and onFieldChange accept nothing.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.view.MainScrollLayout;
import com.sylevo.tzyjy.teacher.R;
import com.youth.banner.Banner;

public class ApplicationFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Banner banner;
    public final FrameLayout bannerFl;
    public final FrameLayout framelayoutApp;
    public final LinearLayout llBar;
    public final ProgressBar loadProgress;
    private long mDirtyFlags;
    public final MainScrollLayout scrollAppModule;
    public final ImageView stepAppCenter;
    public final SwipeRefreshLayout swipeContainer;
    public final TextView titleTv;
    public final TextView titlebarRightTv;
    public final RelativeLayout toolBar;
    public final LinearLayout navigateLayout;
    public final LinearLayout rootLayout;

    static {
        // Twelve ids map to slots 1 to 12; for example, banner_fl gets 6 and banner gets 7. Adding
        // a view means adding an id here and raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.titlebar_right_tv, 4);
        sViewsWithIds.put(R.id.swipe_container, 5);
        sViewsWithIds.put(R.id.banner_fl, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.framelayout_app, 8);
        sViewsWithIds.put(R.id.load_progress, 9);
        sViewsWithIds.put(R.id.scroll_app_module, 10);
        sViewsWithIds.put(R.id.navigateLayout, 11);
        sViewsWithIds.put(R.id.step_app_center, 12);
    }


    public ApplicationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Set here instead of in the declaration, but it still has all bits set only until
        // invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;

        // 13 = root slot 0 plus the twelve id slots, so the largest index read below is 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Slot 0 is the root view passed in, so this cast needs the layout's root to be a
        // LinearLayout; any other root type throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.banner = (Banner) bindings[7];
        this.bannerFl = (FrameLayout) bindings[6];
        this.framelayoutApp = (FrameLayout) bindings[8];
        this.llBar = (LinearLayout) bindings[1];
        this.loadProgress = (ProgressBar) bindings[9];
        this.navigateLayout = (LinearLayout) bindings[11];
        this.scrollAppModule = (MainScrollLayout) bindings[10];
        this.stepAppCenter = (ImageView) bindings[12];
        this.swipeContainer = (SwipeRefreshLayout) bindings[5];
        this.titleTv = (TextView) bindings[3];
        this.titlebarRightTv = (TextView) bindings[4];
        // toolBar is a RelativeLayout here, while tool_bar in AppResourceFragmentBinding is a
        // LinearLayout, so each binding's cast fits only its own layout.
        this.toolBar = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever bits were set with the single dirty bit, under the lock shared
            // with executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ApplicationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string must match exactly, so a view inflated from any other layout, or with no
        // tag, is rejected.
        if ("layout/application_fragment_0".equals(view.getTag())) {
            return new ApplicationFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variables exist.
        return false;
    }
}
