/*
 * Data binding for the image detail pager layout: a RelativeLayout root holding a ViewPagerFixed
 * pager at slot 1 and a LinearLayout guideGroup at slot 2. All three are fetched in one
 * mapBindings pass using the sViewsWithIds table. Nothing is bound to variables, so
 * executeBindings only resets the dirty flags and setVariable always answers false. bind insists
 * on this layout's tag.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.view.bigpic.ViewPagerFixed;
import com.sylevo.tzyjy.teacher.R;

public class ImageDetailPagerBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout guideGroup;
    public final ViewPagerFixed pager;
    /**
     * Private root; pager and guideGroup are the only public views.
     */
    private final RelativeLayout root;
    private long mDirtyFlags;

    public ImageDetailPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 3 slots: the root and the two ids in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        guideGroup = (LinearLayout) bindings[2];
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        pager = (ViewPagerFixed) bindings[1];
        // Given the View parameter, which the private field of the same name hides inside the
        // constructor.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock that invalidateAll also takes.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.guideGroup, 2);
    }
    public static ImageDetailPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes this throw instead of building a binding.
        if (!"layout/image_detail_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageDetailPagerBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
