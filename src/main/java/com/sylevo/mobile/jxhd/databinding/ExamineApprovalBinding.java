/*
 * Gives typed access to the views of the examine_approval_list layout: a back button, the tab
 * container with four tabs, search and filter, the cursor image and the ViewPager. The constructor
 * maps the tree into 11 slots using the static id table and casts each slot into a public field.
 * It then stores this binding on the root and calls invalidateAll. The dirty flag is the only
 * state kept; it is guarded by the lock on this and cleared by executeBindings, since the layout
 * declares no variables.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Approval screen: a bar of tabs with back, search and filter, the cursor under the tabs and
 * the pager of approval pages. The cursor sits in a LinearLayout (its LayoutParams are cast to
 * LinearLayout.LayoutParams).
 */
public class ExamineApprovalBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView backView;
    public final LinearLayout approvalCheckLl;
    public final TextView tab0View;
    /**
     * The tab fields keep the numbers from their ids: tab0, tab2, tab3 and tab6 sit at slots 3 to
     * 6.
     */
    public final TextView tab2View;
    public final TextView tab3View;
    public final TextView tab6View;
    public final TextView searchView;
    public final TextView filterView;
    public final ImageView cursor;
    public final ViewPager sixVp;
    private final LinearLayout mboundView0;
    /**
     * Nonzero while a rebind is pending.
     */
    private long mDirtyFlags;

    public ExamineApprovalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets the flag to 0x1.
        this.mDirtyFlags = -1L;
        // 11 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each index follows the static table, for example R.id.cursor maps to 9 and R.id.six_vp
        // to 10; a view of another type at an id throws ClassCastException.
        this.backView = (TextView) bindings[1];
        this.approvalCheckLl = (LinearLayout) bindings[2];
        this.tab0View = (TextView) bindings[3];
        this.tab2View = (TextView) bindings[4];
        this.tab3View = (TextView) bindings[5];
        this.tab6View = (TextView) bindings[6];
        this.searchView = (TextView) bindings[7];
        this.filterView = (TextView) bindings[8];
        this.cursor = (ImageView) bindings[9];
        this.sixVp = (ViewPager) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the next frame; this is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because there are no variables.
        return false;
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
            // Reading and zeroing in one locked step means a second pass finds nothing pending.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten ids fill slots 1 to 10, which is why the constructor asks for 11 slots; inserting a
        // view in the middle means renumbering every cast that follows it.
        sViewsWithIds.put(R.id.back_view, 1);
        sViewsWithIds.put(R.id.approval_check_ll, 2);
        sViewsWithIds.put(R.id.tab0_view, 3);
        sViewsWithIds.put(R.id.tab2_view, 4);
        sViewsWithIds.put(R.id.tab3_view, 5);
        sViewsWithIds.put(R.id.tab6_view, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.filter_view, 8);
        sViewsWithIds.put(R.id.cursor, 9);
        sViewsWithIds.put(R.id.six_vp, 10);
    }

    public static ExamineApprovalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from examine_approval_list pass; others throw.
        if (!"layout/examine_approval_list_0".equals(view.getTag())) {
            // A view without a tag fails the comparison and throws, with null in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamineApprovalBinding(bindingComponent, view);
    }
}
