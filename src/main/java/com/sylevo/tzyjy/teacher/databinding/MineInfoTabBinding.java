/*
 * Exposes the name and content text, the arrow image, the divider View and the surrounding
 * RelativeLayout of one mine_info_tab layout, looked up by id in one mapBindings pass.
 * MineFragmentBinding holds six of these as children for its included tabs, invalidating them,
 * asking whether they have pending bindings and running those bindings. A standalone instance is
 * built through bind(), which checks the root's layout tag. The dirty flag goes to 1 on invalidate
 * and to 0 on execute, and no view values are set.
 */
package com.sylevo.tzyjy.teacher.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class MineInfoTabBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView content;
    public final View divideLine;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView name;
    public final ImageView stepArrow;
    public final RelativeLayout stepRl;

    static {
        // step_rl, name, content, step_arrow and divide_line take slots 1 to 5 in the order they
        // are put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_rl, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.step_arrow, 4);
        sViewsWithIds.put(R.id.divide_line, 5);
    }

    public MineInfoTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots with the root at 0; divideLine at slot 5 is cast only to View.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[3];
        this.divideLine = (View) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping means a second bind() on this view fails the tag
        // check.
        this.rootLayout.setTag(null);

        this.name = (TextView) bindings[2];
        this.stepArrow = (ImageView) bindings[4];
        this.stepRl = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // For a tab owned by MineFragmentBinding, this is also reached through the parent's
        // invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static MineInfoTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails the equals check like any other mismatch.
        if ("layout/mine_info_tab_0".equals(view.getTag())) {
            return new MineInfoTabBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
