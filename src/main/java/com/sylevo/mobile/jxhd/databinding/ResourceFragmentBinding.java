/*
 * Holds the views of the resource_fragment layout: a path list, a main XRecyclerView and a
 * floating add button inside a root RelativeLayout. The constructor fills a four-slot array, keeps
 * the three views in public fields, clears the root's layout tag and marks the binding dirty. The
 * layout has no variables, so a binding pass only resets the dirty flags.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ResourceFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final FloatingActionButton addFab;
    private final RelativeLayout rootLayout;
    public final XRecyclerView recyclerView;
    public final RecyclerView resourcePathRecyclerView;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The path list, the main list and the add button take slots 1, 2 and 3; the casts in the
        // constructor must use the same numbers.
        sViewsWithIds.put(R.id.resouorce_path_rv, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.add_fab, 3);
    }

    public ResourceFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots are the root at 0 plus three ID entries; the count must grow with the table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addFab = (FloatingActionButton)bindings[3];
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root stays private; its layout tag is cleared once lookup has read it.
        this.rootLayout.setTag(null);
        this.recyclerView = (XRecyclerView)bindings[2];
        this.resourcePathRecyclerView = (RecyclerView)bindings[1];
        setRootTag(root);
        // Sets the flags to 1 and requests a pass, so the fragment's binding reports pending work
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 under the lock is the whole pass, because no view takes data.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ResourceFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check comes before construction, so a wrong view never reaches mapBindings.
        if(!"layout/resource_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ResourceFragmentBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because none exist.
        return false;
    }
}
