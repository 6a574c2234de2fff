/*
 * Binds the dynamic list item layout. The constructor uses the layout's view-id table to pull the
 * card root and nine child views out of the inflated tree into final fields, then schedules a
 * first bind. No variables or observable fields are declared, so setVariable and onFieldChange
 * always return false and executeBindings only clears the dirty bits. Obtain it through bind() on
 * a view tagged as this layout.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class DynamicListItemBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts includes = null;

    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 is the
     * root, so the indexes here run 1 to 9, and the array size of 10 passed in the constructor
     * must stay in step with them.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static
    {
        viewIdMap.put(R.id.type_image, 1);
        viewIdMap.put(R.id.school_title_tv, 2);
        viewIdMap.put(R.id.dy_commentCount_text, 3);
        viewIdMap.put(R.id.dy_commentCount, 4);
        viewIdMap.put(R.id.dy_publisher_text, 5);
        viewIdMap.put(R.id.dy_publisher, 6);
        viewIdMap.put(R.id.pub_time, 7);
        viewIdMap.put(R.id.dy_ok_text, 8);
        viewIdMap.put(R.id.dy_ok, 9);
    }

    public final CardView cardView;
    public final TextView commentCountView;
    public final TextView commentCountTextView;
    public final TextView okView;
    public final TextView okTextView;
    public final TextView publisherView;
    public final TextView publisherTextView;
    public final TextView pubTimeView;
    public final TextView schoolTitleView;
    public final ImageView typeImageView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything has run;
     * invalidateAll then narrows it to a single bit.
     */
    private long mDirtyFlags = -1;

    public DynamicListItemBinding(android.databinding.DataBindingComponent component, View view) {
        super(component, view, 0);
        // Walks the view tree once and places each view whose id is in viewIdMap at its mapped
        // index; views[0] is the root card.
        final Object[] views = mapBindings(component, view, 10, includes, viewIdMap);
        this.cardView = (CardView) views[0];
        // Clears the layout marker tag on the root now that it has been matched.
        this.cardView.setTag(null);
        this.commentCountView = (TextView) views[4];
        this.commentCountTextView = (TextView) views[3];
        this.okView = (TextView) views[9];
        this.okTextView = (TextView) views[8];
        this.publisherView = (TextView) views[6];
        this.publisherTextView = (TextView) views[5];
        this.pubTimeView = (TextView)views[7];
        this.schoolTitleView = (TextView) views[2];
        this.typeImageView = (ImageView) views[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            // Reads and clears the flags under the same lock as invalidateAll. A concurrent
            // invalidate is either consumed here or lands afterwards and schedules another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static DynamicListItemBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Rejects views from any other layout before the constructor casts the child views.
        if (!"layout/dynamic_listview_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DynamicListItemBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
