/*
 * Maps the student home screen, whose root is a DrawerLayout, into fields. These are the class
 * group and virtual class entries, the notice list and the navigation view. mapBindings places
 * each one at slots 1 to 4 using the static id table. Views inside the navigation header are not
 * in that table, so they get no field here. No data is bound; the dirty flags only trace the one
 * scheduled pass.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Home-school interaction home: a drawer with the class group and virtual class entries, the
 * notice list and the navigation view (its header holds header_icon and user_name_tv).
 */
public class StudentHomeBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RelativeLayout classgroupRl;
    public final RelativeLayout virtalclassRl;
    public final XRecyclerView noticeRlv;
    public final NavigationView navView;
    /**
     * Read only to clear the root's tag in the constructor.
     */
    private final DrawerLayout mboundView0;
    private long mDirtyFlags;

    public StudentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // -1 until invalidateAll below sets 0x1.
        this.mDirtyFlags = -1L;
        // 5 slots: the root at 0, then the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.classgroupRl = (RelativeLayout) bindings[1];
        this.virtalclassRl = (RelativeLayout) bindings[2];
        this.noticeRlv = (XRecyclerView) bindings[3];
        this.navView = (NavigationView) bindings[4];
        this.mboundView0 = (DrawerLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for lookup.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id is refused.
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
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classgroup_rl, 1);
        sViewsWithIds.put(R.id.virtalclass_rl, 2);
        sViewsWithIds.put(R.id.notice_rlv, 3);
        // nav_view gets slot 4, the last index below the count of 5.
        sViewsWithIds.put(R.id.nav_view, 4);
    }

    public static StudentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from student_home pass; others throw.
        if (!"layout/student_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentHomeBinding(bindingComponent, view);
    }
}
