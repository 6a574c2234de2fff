/*
 * Binds a layout whose ScrollView root holds a CollapseCalendarView, exposing the calendar for
 * other code. With no bound variables, executeBindings only clears the dirty flag, and setVariable
 * returns false for every id.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.sylevo.tzyjy.teacher.R;
import com.smile.calendar.view.CollapseCalendarView;

public class WithAssistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calendar, 1);
    }

    public final CollapseCalendarView calendar;
    private final ScrollView scrollView;
    private long mDirtyFlags = -1;

    public WithAssistBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two slots: the ScrollView root at 0 and the calendar, mapped by id, at 1.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.calendar = (CollapseCalendarView) bindings[1];
        this.scrollView = (ScrollView) bindings[0];
        // Only the root's binding tag is cleared, because the calendar is found by id, not by tag.
        this.scrollView.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, which here only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
    }

    public static WithAssistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries the with-assist layout tag. The message includes the tag
        // actually found.
        if (!"layout/activity_with_assist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithAssistBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
