/*
 * Wraps a view inflated from the student home header layout and exposes seven of its views as
 * typed public fields, without binding any data to them. The static id table tells mapBindings
 * which slot each view fills. The constructor casts every slot to its field, clears the root's
 * layout marker and calls invalidateAll to schedule a pass. With no variables and no observed
 * fields, executeBindings only clears the dirty flags, so hasPendingBindings is true from
 * construction until that first pass runs.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class StudentHomeHeaderBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts, so every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // The root takes slot 0 and these ids take slots 1 to 7, which is why the constructor asks
        // mapBindings for an array of 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_zoom, 1);
        viewsWithIds.put(R.id.iv_user_head, 2);
        viewsWithIds.put(R.id.class_info_ll, 3);
        viewsWithIds.put(R.id.header_master_tv, 4);
        viewsWithIds.put(R.id.class_people_count, 5);
        viewsWithIds.put(R.id.class_admin_tv, 6);
        viewsWithIds.put(R.id.application_rv, 7);
    }

    public final RecyclerView applicationRv;
    public final TextView classAdminTv;
    public final LinearLayout classInfoLl;
    public final TextView classPeopleCount;
    public final TextView headerMasterTv;
    public final ImageView userHeadIv;
    public final FrameLayout zoomIv;
    /**
     * Starts with every bit set so the binding counts as pending before anything else runs;
     * invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public StudentHomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed fields; none are watched here, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.applicationRv = (RecyclerView) bindings[7];
        this.classAdminTv = (TextView) bindings[6];
        this.classInfoLl = (LinearLayout) bindings[3];
        this.classPeopleCount = (TextView) bindings[5];
        this.headerMasterTv = (TextView) bindings[4];
        this.userHeadIv = (ImageView) bindings[2];
        this.zoomIv = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks, so calling bind again on
        // the same root throws.
        this.mboundView0.setTag(null);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static StudentHomeHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's marker fails this check and throws before any binding is
        // built.
        if (!"layout/student_home_headerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentHomeHeaderBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
