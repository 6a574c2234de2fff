/*
 * Data binding for the swipe recycler layout: a RelativeLayout root holding a header View at slot
 * 1, a SwipeMenuRecyclerView at slot 2 and a FloatingActionButton at slot 3. mapBindings locates
 * them through sViewsWithIds, and they are exposed as public final fields. The layout binds no
 * variables, so executeBindings only resets the dirty flags and setVariable returns false. bind
 * checks the layout tag before constructing.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.SwipeMenuRecyclerView;
import com.sylevo.tzyjy.teacher.R;

public class SwipeRecyclerviewBaseBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final FloatingActionButton addFab;
    public final SwipeMenuRecyclerView baseXrv;
    /**
     * A plain View, so any view type with this id satisfies the cast.
     */
    public final View header;
    private final RelativeLayout root;
    private long mDirtyFlags;

    public SwipeRecyclerviewBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: the root and three ids; each cast below must agree with its slot in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        addFab = (FloatingActionButton) bindings[3];
        baseXrv = (SwipeMenuRecyclerView) bindings[2];
        header = (View) bindings[1];
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        // Called with the View parameter, which the private field shadows here.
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
            // Reset under the same lock that invalidateAll takes, so hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.base_xrv, 2);
        sViewsWithIds.put(R.id.add_fab, 3);
    }
    public static SwipeRecyclerviewBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails on a null tag too, throwing instead of binding a foreign view.
        if (!"layout/swipe_recyclerview_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SwipeRecyclerviewBaseBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
