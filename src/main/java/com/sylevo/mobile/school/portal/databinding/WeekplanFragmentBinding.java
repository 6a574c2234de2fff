/*
 * Maps a layout with a BetterSpinner and an XRecyclerView under a LinearLayout root to public
 * fields in one mapBindings call. It holds no variables or bound expressions, so the spinner's
 * items and the list's adapter come from the owner. This class only tracks, in dirtyFlags under
 * its own lock, whether a rebind is pending.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WeekplanFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slot 1 is the spinner and slot 2 is the list; slot 0 is the root, so there are 3 slots
        // in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_spinner, 1);
        sViewsWithIds.put(R.id.week_rv, 2);
    }

    /**
     * Every bit is set at the start, marking the binding pending until its first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    public final XRecyclerView weekRv;

    public final BetterSpinner weekSpinner;

    public WeekplanFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts expect slot 2 to be an XRecyclerView and slot 1 to be a BetterSpinner.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.weekRv = (XRecyclerView) bindings[2];
        this.weekSpinner = (BetterSpinner) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekplanFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws rather than binding a view whose tag is not this layout's marker.
        if("layout/weekplan_fragment_0".equals(view.getTag()))
            return new WeekplanFragmentBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only, and executeBindings clears it again.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set by id here.
        return false;
    }
}
