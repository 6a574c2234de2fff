/*
 * Resolves eight child views into typed fields through a single mapBindings pass and binds no
 * data. Every text, adapter and the status styling are set by calling code through these fields,
 * and the only state kept is the pending-binding flag cleared on the first pass.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.commonwidget.CustomTextView;
import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for fragment_mater_apply, the head and attribute list of an application's detail
 * (repairs, classrooms): header, title, status, type, attribute rows and photo grid.
 */
public class FragmentMaterApplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final GridView gridview;
    public final LinearLayout headLl;
    public final TextView leftAttrTv;
    public final TextView matPrintTypeTv;
    public final TextView matTitleTv;
    public final TextView rightAttrTv;
    public final RecyclerView rvMain;
    public final CustomTextView statusTv;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // headLl gets slot 1, so it is a different view from the root LinearLayout kept in slot 0.
        sViewsWithIds.put(R.id.head_ll, 1);
        sViewsWithIds.put(R.id.mat_title_tv, 2);
        sViewsWithIds.put(R.id.status_tv, 3);
        sViewsWithIds.put(R.id.mat_print_type_tv, 4);
        sViewsWithIds.put(R.id.left_attr_tv, 5);
        sViewsWithIds.put(R.id.right_attr_tv, 6);
        sViewsWithIds.put(R.id.rv_main, 7);
        sViewsWithIds.put(R.id.gridview, 8);
    }

    public FragmentMaterApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, eight ids plus root. Example: R.id.gridview maps to 8, so bindings[8]
        // becomes gridview and must be a GridView in the layout or the cast throws.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.gridview = (GridView) bindings[8];
        this.headLl = (LinearLayout) bindings[1];
        this.leftAttrTv = (TextView) bindings[5];
        this.matPrintTypeTv = (TextView) bindings[4];
        this.matTitleTv = (TextView) bindings[2];
        this.rightAttrTv = (TextView) bindings[6];
        this.rvMain = (RecyclerView) bindings[7];
        this.statusTv = (CustomTextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentMaterApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view is also rejected, since equals returns false for a null tag.
        if (!"layout/fragment_mater_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentMaterApplyBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the -1 start value with 1 leaves one pending bit for the first binding
            // pass to clear.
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
        // No variables are declared, so every id is refused.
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
            // The locked read-and-reset is the entire binding pass; dirtyFlags is not used
            // afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
