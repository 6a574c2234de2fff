/*
 * Binds the share list page and owns the binding of an included edit bar. mapBindings builds the
 * child binding for the include at slot 1 and places the list and the button at slots 2 and 3.
 * setContainedBinding then links the child to this binding. Each lifecycle call is forwarded:
 * invalidateAll also invalidates the child, hasPendingBindings also asks the child, and
 * executeBindings runs the child's pass after clearing its own flags.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Share circle page: the XRecyclerView, the add button and the included comment edit bar.
 */
public class ShareListFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created by mapBindings from the include entry, not looked up by id; it is a full binding
     * with its own dirty state.
     */
    public final EditViewBinding layoutEditview;
    public final XRecyclerView recyclerView;
    public final FloatingActionButton fab;
    public final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public ShareListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0, then the included layouts and the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutEditview = (EditViewBinding) bindings[1];
        // Links the child to this binding so its rebinds are driven through this one.
        setContainedBinding(this.layoutEditview);
        this.recyclerView = (XRecyclerView) bindings[2];
        this.fab = (FloatingActionButton) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so one call refreshes the whole page.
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
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (layoutEditview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
            mDirtyFlags = 0;
        }
        // Runs the child's bindings within this pass, after this binding's flags are taken.
        executeBindingsOn(layoutEditview);
    }

    static {
        // Sized to the four slots, matching the count given to mapBindings.
        sIncludes = new IncludedLayouts(4);
        // The included layouts sit directly in the root.
        sIncludes.setIncludes(0, new String[] {"layout_editview"},
                new int[] {1},
                new int[] {R.layout.layout_editview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public static ShareListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from share_list_fragment pass; others throw.
        if (!"layout/share_list_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShareListFragmentBinding(bindingComponent, view);
    }
}
