/*
 * Wraps the choose-people screen: two RecyclerViews, a select-all row with its CheckBox, and an
 * included class-selector layout held as a child binding. This binding has no variables of its
 * own. Invalidation, pending checks and execution are passed on to the child, and executeBindings
 * applies nothing beyond running it. Dirty bit 0x1 records a change to the child and 0x2 a full
 * invalidate.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;

public class ChoosePeopleBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized to the 6 binding slots; it holds the one included layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);

    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView parentRv;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCb;
    public final LinearLayout selectAllLl;
    private final RelativeLayout mboundView0;
    public final SelectClassMineBinding selectClassMine;
    private long mDirtyFlags = -1;

    static {
        // The include sits directly under the root in slot 0, and its binding is stored in slot 1,
        // the index the constructor casts to SelectClassMineBinding.
        sIncludes.setIncludes(0, new String[] {"layout_select_class_mine"},
                new int[] {1}, new int[] {R.layout.layout_select_class_mine});
        // Views reached by id take slots 2 to 5, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_all_ll, 2);
        sViewsWithIds.put(R.id.select_all_cb, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.parent_rv, 5);
    }

    public ChoosePeopleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, id 0, used for the included binding; it matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentRv = (RecyclerView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[4];
        this.selectAllCb = (CheckBox) bindings[3];
        this.selectAllLl = (LinearLayout) bindings[2];
        this.selectClassMine = (SelectClassMineBinding) bindings[1];
        // Makes the include a child, so this binding drives its lifecycle.
        this.setContainedBinding(this.selectClassMine);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit. The child is invalidated separately because it keeps
            // its own flags.
            this.mDirtyFlags = 2;
        }
        this.selectClassMine.invalidateAll();
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work is reported as this binding's.
        if (this.selectClassMine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectClassMine((SelectClassMineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectClassMine(SelectClassMineBinding SelectClassMine, int fieldId) {
        // Only field id 0 is recorded, as bit 0x1. Any other id returns false and marks nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The child's pass runs every time, even when this binding had no flags set.
        executeBindingsOn(this.selectClassMine);
    }
    public static ChoosePeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this string, including a null tag, makes bind throw.
        if (!"layout/choose_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoosePeopleBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
