/*
 * Gives typed access to the title and description EditTexts of class_group_create_activity and to
 * the binding of its included people chooser. mapBindings fills slot 1 with that nested binding,
 * and setContainedBinding ties it to this one. invalidateAll, hasPendingBindings and
 * executeBindings each forward to the nested binding, so the form and the chooser are marked,
 * checked and executed together. The form itself declares no variables.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Form for a new class group (also used for a new resource folder): title, description and the
 * included people chooser.
 */
public class ClassGroupCreateActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the included layout_choose_people, held in slot 1.
     */
    public final LayoutChoosePeopleBinding layoutChoosePeople;
    public final EditText titleEt;
    public final EditText descriptionEt;
    private final LinearLayout mboundView0;
    /**
     * -1 during construction, 1 after invalidateAll, and 0 after executeBindings.
     */
    private long mDirtyFlags;

    public ClassGroupCreateActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0, then the included layouts and the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutChoosePeople = (LayoutChoosePeopleBinding) bindings[1];
        setContainedBinding(this.layoutChoosePeople);
        this.titleEt = (EditText) bindings[2];
        this.descriptionEt = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the included chooser dirty as well, so a rebind of this form also rebinds the
        // chooser.
        layoutChoosePeople.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the chooser counts as pending for the whole form, even when this
        // binding's flags are clear.
        if (layoutChoosePeople.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared here, so every id is refused.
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
            mDirtyFlags = 0;
        }
        // The chooser's bindings run as part of this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(layoutChoosePeople);
    }

    static {
        // Sized 4 to match the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        // The included layouts sit directly in the root.
        sIncludes.setIncludes(0, new String[] {"layout_choose_people"},
                new int[] {1},
                new int[] {R.layout.layout_choose_people});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come after slot 1, which the include takes; the constructor reads them as
        // EditTexts.
        sViewsWithIds.put(R.id.title_et, 2);
        sViewsWithIds.put(R.id.description_et, 3);
    }

    public static ClassGroupCreateActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from class_group_create_activity pass; others throw.
        if (!"layout/class_group_create_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassGroupCreateActivityBinding(bindingComponent, view);
    }
}
