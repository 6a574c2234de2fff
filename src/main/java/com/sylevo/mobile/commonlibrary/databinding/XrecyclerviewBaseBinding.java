/*
 * Data binding for a paged list screen, exposing its views as public final fields. The static
 * block maps each view id to a slot. The constructor asks mapBindings for 11 slots and casts each
 * slot to its field, with the root at slot 0. Callers reach the views only through these fields.
 * No variables or observables exist, so binding passes only reset the dirty flags.
 */
package com.sylevo.mobile.commonlibrary.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Paged list screen: a status bar spacer, a toolbar with title and right text, a header and a
 * search row (an edit text and its cancel button), the XRecyclerView and an add button. llBar and the toolbar sit directly in the
 * root LinearLayout (callers cast llBar's LayoutParams to LinearLayout.LayoutParams).
 */
public class XrecyclerviewBaseBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The view sits directly in the root LinearLayout, so its LayoutParams are
     * LinearLayout.LayoutParams.
     */
    public final LinearLayout llBar;
    public final Toolbar toolBar;
    public final TextView titleText;
    public final TextView titlebarRightText;
    public final LinearLayout header;
    public final LinearLayout searchLayout;
    public final EditText searchEditText;
    public final ImageView searchCancelButton;
    /**
     * The XRecyclerView from the library, not a plain RecyclerView, so its own refresh and
     * load-more API applies.
     */
    public final XRecyclerView recyclerView;
    public final FloatingActionButton addFab;
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a pending pass; it is read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    public XrecyclerviewBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll sets exactly 0x1 at the end of construction.
        this.mDirtyFlags = -1L;
        // 11 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each index matches the slot that the static block gives this view's id; a cast fails if
        // the layout changes the view's type.
        this.llBar = (LinearLayout) bindings[1];
        this.toolBar = (Toolbar) bindings[2];
        this.titleText = (TextView) bindings[3];
        this.titlebarRightText = (TextView) bindings[4];
        this.header = (LinearLayout) bindings[5];
        this.searchLayout = (LinearLayout) bindings[6];
        this.searchEditText = (EditText) bindings[7];
        this.searchCancelButton = (ImageView) bindings[8];
        this.recyclerView = (XRecyclerView) bindings[9];
        this.addFab = (FloatingActionButton) bindings[10];
        // Slot 0 is always the root; it has no id entry because mapBindings places it there
        // itself.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled outside the lock, so the pass can take the lock when it runs.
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
        // The layout declares no variables, so every setVariable call is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the flags; the views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding a view to the layout needs a new entry here, a new field, and a larger slot count
        // in the constructor.
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.titlebar_right_text, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.search_edit_text, 7);
        sViewsWithIds.put(R.id.search_cancel_button, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.add_fab, 10);
    }

    /**
     * The tag layout/xrecyclerview_base_0 is stamped on the root when that layout is inflated.
     */
    public static XrecyclerviewBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from xrecyclerview_base pass; others throw.
        if (!"layout/xrecyclerview_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XrecyclerviewBaseBinding(bindingComponent, view);
    }
}
