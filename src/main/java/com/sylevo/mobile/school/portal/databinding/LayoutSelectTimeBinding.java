/*
 * Binds the date-range row, giving callers the two clickable halves and the text views that show
 * the chosen start and end times. A static table maps the four view ids to slots 1 to 4 of the
 * mapBindings array, and the constructor casts each slot into its public field. The binding holds
 * no variables, so callers set the text on startTimeTv and endTimeTv themselves. Rebinds only
 * clear the dirty flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * The start/end date picker row included in the search screens. The two halves call the
 * including activity's startTime(View) and endTime(View) through android:onClick.
 */
public class LayoutSelectTimeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table, built once in the static block before any instance is made.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout endTimeLayout;
    public final TextView endTimeTv;
    public final LinearLayout startTimeLayout;
    public final TextView startTimeTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot order is start layout 1, start text 2, end layout 3, end text 4; the casts in the
        // constructor rely on exactly this order.
        sViewsWithIds.put(R.id.start_time_layout, 1);
        sViewsWithIds.put(R.id.start_time_tv, 2);
        sViewsWithIds.put(R.id.end_time_layout, 3);
        sViewsWithIds.put(R.id.end_time_tv, 4);
    }

    public LayoutSelectTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 plus the four mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // A view of a different type at one of these ids makes the cast throw ClassCastException
        // during construction.
        this.endTimeLayout = (LinearLayout) bindings[3];
        this.endTimeTv = (TextView) bindings[4];
        this.startTimeLayout = (LinearLayout) bindings[1];
        this.startTimeTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once the mapping is done.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static LayoutSelectTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards the cast-heavy constructor: only a root tagged for this layout gets through, and
        // any other tag throws.
        if (!"layout/layout_select_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutSelectTimeBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the lone dirty bit, so hasPendingBindings turns true until the next rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding declares no variables; every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // A rebind only zeroes the flags; the date texts are left as the caller set them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
