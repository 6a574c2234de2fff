/*
 * Exposes four TextViews of one row layout, a date and three content fields, as public fields
 * found once by mapBindings from the ids listed in the static block. No variables are bound, so
 * the text is set by the code holding the binding, and executeBindings only clears dirtyFlags.
 * invalidateAll and hasPendingBindings share that one flag under this object's lock.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class WeekPlanItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Slot numbers run from 1 to 4 after the root at 0, which gives the count of 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.am_content, 2);
        sViewsWithIds.put(R.id.nm_content, 3);
        sViewsWithIds.put(R.id.pm_content, 4);
    }

    public final TextView amContent;
    public final TextView date;
    /**
     * All bits are set at first, so hasPendingBindings reports true until the first binding pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    public final TextView nmContent;

    public final TextView pmContent;

    public WeekPlanItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields are filled by slot, not by declaration order, and the casts assume the layout's
        // view types.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.amContent = (TextView) bindings[2];
        this.date = (TextView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nmContent = (TextView) bindings[3];
        this.pmContent = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekPlanItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops this class from binding to another layout's view; a mismatch throws.
        if("layout/week_plan_item_0".equals(view.getTag()))
            return new WeekPlanItemBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with bit 0; since executeBindings writes no views, the rebind
            // only clears it again.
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
        // No variables are declared, so false is returned for every id.
        return false;
    }
}
