/*
 * Holds typed references to the seven child views mapped from the layout. Because no variables or
 * expressions are declared, the binding pass only clears its flag, and all content, adapters and
 * listeners come from calling code.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smile.calendar.view.CollapseCalendarView;
import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for fragment_classroom_use: term title, week switcher, classroom spinner, week calendar
 * and the list of bookings.
 */
public class FragmentClassroomUseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CollapseCalendarView calendar;
    public final RecyclerView classroomUseRv;
    public final ImageView leftIv;
    public final ImageView rightIv;
    public final BetterSpinner spinner;
    public final TextView titleTextView;
    public final TextView weekTextView;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // The numbers are slot indexes, not ids: titleTextView 1, leftIv 2, weekTextView 3,
        // rightIv 4, spinner 5, calendar 6, classroomUseRv 7.
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.left_iv, 2);
        sViewsWithIds.put(R.id.week_text_view, 3);
        sViewsWithIds.put(R.id.right_iv, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.calendar, 6);
        sViewsWithIds.put(R.id.classroom_use_rv, 7);
    }

    public FragmentClassroomUseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the seven ids above plus the root. Each cast must match the element type in
        // the layout; slot 6 must be a CollapseCalendarView or construction fails with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.calendar = (CollapseCalendarView) bindings[6];
        this.classroomUseRv = (RecyclerView) bindings[7];
        this.leftIv = (ImageView) bindings[2];
        this.rightIv = (ImageView) bindings[4];
        this.spinner = (BetterSpinner) bindings[5];
        this.titleTextView = (TextView) bindings[1];
        this.weekTextView = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in bind; it is cleared so setRootTag can
        // mark the root with this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentClassroomUseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_classroom_use_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentClassroomUseBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit suffices because there is no variable to track separately; the constructor's
            // call replaces the initial -1 with 1.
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
        // Refuses every variable id, since the layout declares none.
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
            // Snapshot and reset share the lock used by invalidateAll, so a concurrent
            // invalidateAll either lands before and is consumed or lands after and stays pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
