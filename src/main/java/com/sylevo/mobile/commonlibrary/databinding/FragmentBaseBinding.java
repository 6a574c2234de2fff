/*
 * Data binding for the fragment base layout. mapBindings collects the LinearLayout root and six
 * views by id into a 7-slot array, and the constructor casts each into a public field: the content
 * part, a container, the error-refresh group with its image, and the progress group with its
 * image. The layout binds no variables, so executeBindings only clears the dirty flags. bind
 * checks the view's layout tag first.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;

public class FragmentBaseBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout container;
    public final ImageView imgErr;
    public final ImageView imgProgress;
    public final LinearLayout llErrorRefresh;
    public final LinearLayout llProgressBar;
    public final LinearLayout root;
    public final RelativeLayout rlContentPart;
    /**
     * -1 from the constructor, then 1 from invalidateAll, then 0 once executeBindings has run.
     */
    private long mDirtyFlags;

    public FragmentBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast relies on the slot given to that id in the static block; container is slot 2.
        container = (RelativeLayout) bindings[2];
        imgErr = (ImageView) bindings[4];
        imgProgress = (ImageView) bindings[6];
        llErrorRefresh = (LinearLayout) bindings[3];
        llProgressBar = (LinearLayout) bindings[5];
        this.root = ((LinearLayout) bindings[0]);
        // The tag that bind checked is removed from the root once the views are mapped.
        this.root.setTag(null);
        rlContentPart = (RelativeLayout) bindings[1];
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
        // No observable fields are tracked, so no field change triggers a rebind.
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
        sViewsWithIds.put(R.id.rl_content_part, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.ll_error_refresh, 3);
        sViewsWithIds.put(R.id.img_err, 4);
        sViewsWithIds.put(R.id.ll_progress_bar, 5);
        sViewsWithIds.put(R.id.img_progress, 6);
    }
    public static FragmentBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check and throws.
        if (!"layout/fragment_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBaseBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
