/*
 * Gives typed names to a schedule row's views: an ImageView plus time, content, author and
 * position TextViews under a LinearLayout root, found in one mapBindings pass. The class binds no
 * data of its own: the holder sets every value, and executeBindings only clears dirtyFlags. That
 * flag is the single piece of mutable state, read and written under this object's lock.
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

public class WeekplanEverydayScheduleItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // Five ids fill slots 1 to 5; with the root at 0, mapBindings is asked for 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.am_pm_index, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.author, 4);
        sViewsWithIds.put(R.id.position, 5);
    }

    public final ImageView amPmIndex;
    public final TextView author;
    public final TextView content;
    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    private final LinearLayout root;
    public final TextView position;
    public final TextView time;

    public WeekplanEverydayScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fields come from fixed slots; for example, bindings[2] is the time TextView and
        // bindings[4] is the author, and each cast assumes that type.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.amPmIndex = (ImageView) bindings[1];
        this.author = (TextView) bindings[4];
        this.content = (TextView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.position = (TextView) bindings[5];
        this.time = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static WeekplanEverydayScheduleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag is rejected with an exception that quotes the
        // tag.
        if("layout/weekplan_everyday_schedule_item_0".equals(view.getTag()))
            return new WeekplanEverydayScheduleItemBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 0 and schedules a pass.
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
        // There are no expressions to evaluate, so only the reset is needed.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }
}
