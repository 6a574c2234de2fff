/*
 * Binds the searchable swipe list layout, which holds an included edit-view layout whose binding
 * is kept as a private child, a header view, a path list, a swipeable list and a floating add
 * button. No variables or observed fields exist. The only binding work is keeping the child in
 * step: invalidateAll, hasPendingBindings and executeBindings each forward to it after handling
 * this binding's own flag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.swiperecyclerview.SwipeMenuRecyclerView;
import com.sylevo.tzyjy.teacher.R;

public class SwipeRecyclerviewSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 6 to match mapBindings below; the edit-view layout included in the root (slot 0)
        // puts its binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"layout_editview"}, new int[]{1}, new int[]{R.layout.layout_editview});
        // Ids take slots 2 to 5 after the included binding, which gives six slots counting the
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header, 2);
        viewsWithIds.put(R.id.resouorce_path_rv, 3);
        viewsWithIds.put(R.id.base_xrv, 4);
        viewsWithIds.put(R.id.add_fab, 5);
    }

    public final FloatingActionButton addFab;
    public final SwipeMenuRecyclerView baseXrv;
    public final View header;
    public final RecyclerView resourcePathRv;
    /**
     * Private, so only this class invalidates, checks and rebinds the child.
     */
    private final EditViewBinding layoutEditview;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public SwipeRecyclerviewSearchBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields: changes inside the child are not watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.addFab = (FloatingActionButton) bindings[5];
        this.baseXrv = (SwipeMenuRecyclerView) bindings[4];
        this.header = (View) bindings[2];
        this.layoutEditview = (EditViewBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutEditview);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resourcePathRv = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidate also invalidates the child, so its views are rebound on the next pass.
        layoutEditview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, since it only runs through
        // executeBindingsOn below.
        if (layoutEditview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; this binding's own dirty bits have nothing to drive.
        executeBindingsOn(layoutEditview);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    public static SwipeRecyclerviewSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker throws before any binding is built.
        if (!"layout/swipe_recyclerview_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SwipeRecyclerviewSearchBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
