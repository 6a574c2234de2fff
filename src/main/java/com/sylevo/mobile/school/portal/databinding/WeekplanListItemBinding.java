/*
 * Exposes the views of one list row: an ImageView and four TextViews under a public root
 * LinearLayout, so holders can work on the row container too. mapBindings locates the views once.
 * No data is bound, so each value is set by the code using the fields, and executeBindings only
 * resets dirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag under
 * this object's lock.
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

public class WeekplanListItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // The ids map to slots 1 to 5; slot 0 is the root, which gives 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_plan_iv, 1);
        sViewsWithIds.put(R.id.week_num_tv, 2);
        sViewsWithIds.put(R.id.week_title_tv, 3);
        sViewsWithIds.put(R.id.published_time_tv, 4);
        sViewsWithIds.put(R.id.publisher_name_tv, 5);
    }

    public final TextView publishedTimeTv;
    public final TextView publisherNameTv;
    /**
     * Starts at -1, so a new row counts as pending until it is first bound.
     */
    private long dirtyFlags = -1;
    public final LinearLayout root;

    public final TextView weekNumTv;

    public final ImageView weekPlanIv;

    public final TextView weekTitleTv;

    public WeekplanListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Assignment follows slot numbers: bindings[4] is the published time and bindings[5] the
        // publisher name, and a wrong view type in the layout fails at these casts.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.publishedTimeTv = (TextView) bindings[4];
        this.publisherNameTv = (TextView) bindings[5];
        this.weekNumTv = (TextView) bindings[2];
        this.weekPlanIv = (ImageView) bindings[1];
        this.weekTitleTv = (TextView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WeekplanListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is bound; otherwise a RuntimeException
        // carries the tag.
        if("layout/weekplan_list_item_0".equals(view.getTag()))
            return new WeekplanListItemBinding(bindingComponent, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0 and requests a rebind.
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
        // There are no variables, so every id returns false.
        return false;
    }
}
