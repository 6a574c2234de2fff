/*
 * Ties one inflated search layout to typed view fields: an edit text, four BetterSpinner fields
 * and an included LayoutSelectTimeBinding. The constructor maps the view tree once through
 * mapBindings. dirtyFlags is the only mutable state, and invalidateAll, onChangeLayoutSelectTime
 * and executeBindings share it under this object's lock. Rebinding sets no view values of its own
 * and only forwards to the included binding, so pending work on either object makes
 * hasPendingBindings report true.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

public class ActivityCarSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        // Declares one include: the layout_select_time layout sits inside the view at slot 1, and
        // its binding lands in slot 2 of the array that mapBindings returns.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"layout_select_time"}, new int[] {2}, new int[] {R.layout.layout_select_time});
        // Maps each id-only view to its slot in the bindings array; slots 0 to 2 belong to the
        // root, the container and the include, so these start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyer_ll, 3);
        sViewsWithIds.put(R.id.car_applyer_et, 4);
        sViewsWithIds.put(R.id.car_type_sp, 5);
        sViewsWithIds.put(R.id.car_level_sp, 6);
        sViewsWithIds.put(R.id.activity_type_sp, 7);
        sViewsWithIds.put(R.id.state_sp, 8);
    }
    public final BetterSpinner activityTypeSp;
    public final LinearLayout applyerLl;
    public final EditText carApplyerEt;
    public final BetterSpinner carLevelSp;
    public final BetterSpinner carTypeSp;
    private final LinearLayout container;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending until the first
     * executeBindings; bit 0 marks a change from the included layout and bit 1 is set by
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final LayoutSelectTimeBinding layoutSelectTime;
    private final RelativeLayout root;
    public final BetterSpinner stateSp;

    public ActivityCarSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array length 9 covers slots 0 through 8 as used below, and each cast relies on the
        // layout holding that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityTypeSp = (BetterSpinner) bindings[7];
        this.applyerLl = (LinearLayout) bindings[3];
        this.carApplyerEt = (EditText) bindings[4];
        this.carLevelSp = (BetterSpinner) bindings[6];
        this.carTypeSp = (BetterSpinner) bindings[5];
        this.root = (RelativeLayout) bindings[0];
        // The tag is cleared after mapping; setRootTag below then stores this binding on the root.
        this.root.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.layoutSelectTime = (LayoutSelectTimeBinding) bindings[2];
        setContainedBinding(this.layoutSelectTime);
        this.stateSp = (BetterSpinner) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityCarSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's marker string is accepted; any other tag,
        // including null, throws with the tag in the message.
        if("layout/activity_car_search_0".equals(view.getTag()))
            return new ActivityCarSearchBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 alone, replacing the flags rather than OR-ing them, and marks the include
            // dirty as well so both rebind.
            dirtyFlags = 2L;
        }
        layoutSelectTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L)
                return true;
        }
        // Checked after the lock is released; it returns true when only the include has work, e.g.
        // dirtyFlags is 0 but the included layout has an unapplied change.
        if(layoutSelectTime.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean handled;
        switch(localFieldId) {
            case 0:
                handled = onChangeLayoutSelectTime((LayoutSelectTimeBinding)obj, fieldId);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    private boolean onChangeLayoutSelectTime(LayoutSelectTimeBinding obj, int fieldId) {
        boolean handled;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Example: with dirtyFlags at 0, a change to field 0 makes it 1, so
                    // hasPendingBindings returns true until the next executeBindings; other field
                    // ids return false and leave the flags untouched.
                    dirtyFlags |= 1L;
                }
                handled = true;
                break;
            default:
                handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading them, because this layout has no bound expressions
            // of its own, then runs any pending work of the include.
            dirtyFlags = 0L;
        }
        executeBindingsOn(layoutSelectTime);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables are declared here, so every id is rejected with false.
        return false;
    }
}
