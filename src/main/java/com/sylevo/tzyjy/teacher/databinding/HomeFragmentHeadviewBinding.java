/*
 * Holds the views of the home_fragment_headview layout in public fields: two progress bars, a
 * HomeScrollLayout, a navigation LinearLayout, a RelativeLayout and a plain View. Each is found by
 * id in one mapBindings pass. bind() checks the root's layout tag before constructing. The
 * constructor fills the fields, clears the root tag, registers itself on the root and marks itself
 * dirty. The dirty flag becomes 1 after invalidateAll and 0 after executeBindings, which sets no
 * view values.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.sylevo.mobile.school.portal.view.HomeScrollLayout;
import com.sylevo.tzyjy.teacher.R;

public class HomeFragmentHeadviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ProgressBar loadAppProgress;
    public final ProgressBar loadProgress;
    public final LinearLayout navigateLayout;
    public final View newsLabel;
    public final RelativeLayout newsPromptRl;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    public final HomeScrollLayout scrollAppModule;
    private final LinearLayout rootLayout;

    static {
        // Slots follow the put order: scroll_app_module 1, navigateLayout 2, load_app_progress 3,
        // news_prompt_rl 4, news_label 5, load_progress 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_app_module, 1);
        sViewsWithIds.put(R.id.navigateLayout, 2);
        sViewsWithIds.put(R.id.load_app_progress, 3);
        sViewsWithIds.put(R.id.news_prompt_rl, 4);
        sViewsWithIds.put(R.id.news_label, 5);
        sViewsWithIds.put(R.id.load_progress, 6);
    }

    public HomeFragmentHeadviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Seven slots, with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.loadAppProgress = (ProgressBar) bindings[3];
        this.loadProgress = (ProgressBar) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.navigateLayout = (LinearLayout) bindings[2];
        // Cast only to the base View type, so any widget type can sit at news_label.
        this.newsLabel = (View) bindings[5];
        this.newsPromptRl = (RelativeLayout) bindings[4];
        this.scrollAppModule = (HomeScrollLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending whenever any bit is set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (the count is 0 in the constructor), so changes are
        // never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static HomeFragmentHeadviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails too, because equals is called on the literal and not on the tag.
        if ("layout/home_fragment_headview_0".equals(view.getTag())) {
            return new HomeFragmentHeadviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
