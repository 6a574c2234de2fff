/*
 * Names three TextViews of a remark layout, a publish time, a week time and a remark, under a
 * LinearLayout root located once by mapBindings. Nothing is bound from data: the texts are set by
 * the code holding the fields, and executeBindings only resets dirtyFlags. invalidateAll,
 * hasPendingBindings and executeBindings share that flag under this object's lock.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class WeekplanRemarkViewBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Three ids take slots 1 to 3 after the root at 0, hence 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pub_time, 1);
        sViewsWithIds.put(R.id.current_week_time, 2);
        sViewsWithIds.put(R.id.week_remark_tv, 3);
    }

    public final TextView currentWeekTime;
    /**
     * -1 keeps the binding pending until its first pass.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;

    public final TextView pubTime;

    public final TextView weekRemarkTv;

    public WeekplanRemarkViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields are taken by slot, and the casts assume that every slot except the root holds a
        // TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.currentWeekTime = (TextView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.pubTime = (TextView) bindings[1];
        this.weekRemarkTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekplanRemarkViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's marker, or bind throws with the tag it saw.
        if("layout/weekplan_remark_view_0".equals(view.getTag()))
            return new WeekplanRemarkViewBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 only, then schedules a rebind.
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
        // Only the flag is reset; no view is written here.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }
}
