/*
 * Binds one day cell layout: two TextViews and an ImageView under a LinearLayout root, all found
 * once by mapBindings. Unlike most bindings in this package, the root field is public, so callers
 * can reach the cell container itself. No variables are bound. dirtyFlags, guarded by this
 * object's lock, only marks that a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class WeekplanEverydayDayItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // The three ids take slots 1 to 3, after the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekday, 1);
        sViewsWithIds.put(R.id.weekday_date, 2);
        sViewsWithIds.put(R.id.weekday_prompt, 3);
    }

    /**
     * Starts with all bits set, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1;
    public final LinearLayout root;

    public final TextView weekday;

    public final TextView weekdayDate;

    public final ImageView weekdayPrompt;

    public WeekplanEverydayDayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.weekday = (TextView) bindings[1];
        this.weekdayDate = (TextView) bindings[2];
        this.root = (LinearLayout) bindings[0];
        // The root's tag is reset before setRootTag attaches this binding to it.
        this.root.setTag(null);
        this.weekdayPrompt = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekplanEverydayDayItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker string exactly; null or any other value throws.
        if("layout/weekplan_everyday_day_item_0".equals(view.getTag()))
            return new WeekplanEverydayDayItemBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 and asks for a rebind, and that pass only resets the flag.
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
        // With no declared variables, every id yields false.
        return false;
    }
}
