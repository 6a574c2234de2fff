/*
 * Holds typed references to two RecyclerViews and a remark TextView inside a root LinearLayout,
 * resolved once by mapBindings in the constructor. Nothing is data-bound: adapters and text must
 * be attached by the owner, and executeBindings only resets dirtyFlags. That flag, guarded by this
 * object's lock, is set by invalidateAll and read by hasPendingBindings.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class WeekplanEverydayActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // The ids map to slots 1 to 3; the root is slot 0, so 4 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_rv, 1);
        sViewsWithIds.put(R.id.week_rv, 2);
        sViewsWithIds.put(R.id.week_remark_tv, 3);
    }

    public final RecyclerView dayRv;
    private final LinearLayout root;
    /**
     * -1 means the binding is pending from construction until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public final RecyclerView weekRv;

    public final TextView weekRemarkTv;

    public WeekplanEverydayActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot whose view is not of the cast type fails here with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dayRv = (RecyclerView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.weekRemarkTv = (TextView) bindings[3];
        this.weekRv = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekplanEverydayActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only views that carry this layout's marker tag; otherwise it throws with the tag
        // it found.
        if("layout/weekplan_everyday_activity_0".equals(view.getTag()))
            return new WeekplanEverydayActivityBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the sole flag; setting it keeps hasPendingBindings true until the scheduled
            // pass runs.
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
        // No variables exist here, so every id is refused.
        return false;
    }
}
