/*
 * Exposes the views of a collapsing-toolbar screen, plus the binding of one included layout. The
 * views are the app bar, toolbar, back button, header images, info texts and a nested scroll view.
 * The constructor fills fifteen array slots through mapBindings, registers the included binding as
 * contained and invalidates everything. The included binding reports changes through onFieldChange
 * as local field 0, which sets bit 0x1. executeBindings clears the flags and then runs the
 * included binding's pending work; invalidateAll and hasPendingBindings likewise cover both this
 * binding and the included one.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class HomeSchoolInteActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root, 1 is the view holding the include, 2 is the included
        // binding, and 3 to 14 are the views listed by id below.
        includedLayouts = new IncludedLayouts(15);
        // The include lives inside the view at slot 1 rather than directly in the root, so that is
        // the key, and its binding is placed at slot 2.
        includedLayouts.setIncludes(1, new String[]{"teacher_class_module"},
                new int[]{2},
                new int[]{R.layout.teacher_class_module});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, R.id.back goes to 8, which the constructor casts
        // to the ImageButton backButton.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.class_bg, 5);
        sViewsWithIds.put(R.id.iv_user_head, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.back, 8);
        sViewsWithIds.put(R.id.class_name_title, 9);
        sViewsWithIds.put(R.id.nested_scroll_view, 10);
        sViewsWithIds.put(R.id.class_info_ll, 11);
        sViewsWithIds.put(R.id.header_master_tv, 12);
        sViewsWithIds.put(R.id.class_people_count, 13);
        sViewsWithIds.put(R.id.class_admin_tv, 14);
    }

    /**
     * 0x1 records a change reported by the included binding and 0x2 a full invalidation; -1 lasts
     * only until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public final AppBarLayout appbar;
    public final ImageButton backButton;
    public final TextView classAdminText;
    public final ImageView classBackground;
    public final LinearLayout classInfoLayout;
    public final TextView classNameText;
    public final TextView classPeopleCountText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView headerMasterText;
    public final ImageView userHeadImage;
    public final TeacherClassModuleBinding teacherClassModule;
    public final CoordinatorLayout rootLayout;
    private final LinearLayout footerLayout;
    public final NestedScrollView nestedScrollView;
    public final Toolbar toolbar;

    public HomeSchoolInteActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, used for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[3];
        this.backButton = (ImageButton) bindings[8];
        this.classAdminText = (TextView) bindings[14];
        this.classBackground = (ImageView) bindings[5];
        this.classInfoLayout = (LinearLayout) bindings[11];
        this.classNameText = (TextView) bindings[9];
        this.classPeopleCountText = (TextView) bindings[13];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
        this.headerMasterText = (TextView) bindings[12];
        this.userHeadImage = (ImageView) bindings[6];
        this.teacherClassModule = (TeacherClassModuleBinding) bindings[2];
        // Marks the included binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.teacherClassModule);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Tags on the root and on the slot-1 view are cleared once both are captured; setRootTag
        // then attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[10];
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is set here; the included binding gets its own
            // invalidateAll so that its views are refreshed too.
            dirtyFlags = 0x2L;
        }
        teacherClassModule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when the own flags are clean, work pending in the included binding counts as
        // pending here.
        if (teacherClassModule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. A report with fieldId 0 sets bit 0x1 and returns true (flags
        // 0x0 become 0x1); any other fieldId or local id returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTeacherClassModule((TeacherClassModuleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTeacherClassModule(TeacherClassModuleBinding TeacherClassModule, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and reset under the lock, so a change that arrives mid-pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // No expressions apply to this layout's own views, so the pass consists only of executing
        // the included binding.
        executeBindingsOn(teacherClassModule);
    }


    public static HomeSchoolInteActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the tag is not this exact string, null included, rather than building a
        // binding over the wrong layout.
        if (!"layout/home_school_inte_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSchoolInteActivityBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
