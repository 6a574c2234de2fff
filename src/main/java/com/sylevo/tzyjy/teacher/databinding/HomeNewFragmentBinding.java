/*
 * Maps parts of the home_new_fragment layout to public final fields in one pass over the view
 * tree: the CoordinatorLayout root, app bar, collapsing toolbar, banner area, logo images, search
 * buttons, title text and XRecyclerView. The id table sets the slot each view lands in, and the
 * constructor casts each slot to its widget type. bind() refuses views without the matching layout
 * tag. After construction the binding is marked dirty and a rebind is requested; executeBindings
 * only clears that mark, since no variables or observed fields are declared.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.youth.banner.Banner;

public class HomeNewFragmentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Twelve ids fill slots 1 to 12. The two image buttons (home_headsearch_ibtn at 7,
     * home_search_ibtn at 11) and the two logo images (6 and 9) are told apart only by these ids.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appbar;
    public final Banner banner;
    public final FrameLayout bannerFl;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageButton homeHeadsearchIbtn;
    public final ImageView homeLogoImg;
    public final ImageButton homeSearchIbtn;
    public final ImageView logoImg;
    public final XRecyclerView newsRv;
    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 1.
     */
    private long mDirtyFlags = -1;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout titleFirstBarRl;
    public final TextView titleTv;
    public final Toolbar toolbar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.banner_fl, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.title_first_bar_rl, 5);
        sViewsWithIds.put(R.id.home_logo_img, 6);
        sViewsWithIds.put(R.id.home_headsearch_ibtn, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.logo_img, 9);
        sViewsWithIds.put(R.id.title_tv, 10);
        sViewsWithIds.put(R.id.home_search_ibtn, 11);
        sViewsWithIds.put(R.id.newsRv, 12);
    }

    public HomeNewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        // 13 slots, and the highest one read is newsRv at 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[1];
        this.banner = (Banner) bindings[4];
        this.bannerFl = (FrameLayout) bindings[3];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.homeHeadsearchIbtn = (ImageButton) bindings[7];
        this.homeLogoImg = (ImageView) bindings[6];
        this.homeSearchIbtn = (ImageButton) bindings[11];
        this.logoImg = (ImageView) bindings[9];
        // Slot 0 is the root passed to the constructor, so the layout's root must be a
        // CoordinatorLayout or this cast throws.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the root's layout tag means a second bind() on this view throws.
        this.rootLayout.setTag(null);
        this.newsRv = (XRecyclerView) bindings[12];
        this.titleFirstBarRl = (RelativeLayout) bindings[5];
        this.titleTv = (TextView) bindings[10];
        this.toolbar = (Toolbar) bindings[8];
        // Registers this binding on the root only after all fields are set; invalidateAll then
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one dirty bit under the lock that hasPendingBindings and executeBindings
            // also take.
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
            // Cleared to 0, so hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    public static HomeNewFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Each successful call returns a new binding. Because the constructor clears the tag, only
        // the first call on a freshly inflated view passes.
        if ("layout/home_new_fragment_0".equals(view.getTag())) {
            return new HomeNewFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because there are no variables.
        return false;
    }
}
