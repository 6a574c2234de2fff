/*
 * Binds the student home page layout, which holds a toolbar with a title and an image button, and
 * also holds the binding of an included content page as a child. That child is the binding's one
 * observed field, so invalidation, pending checks and each binding pass are passed through to it.
 * A change it reports sets a dirty bit and asks for a rebind. No variables are held, so
 * setVariable rejects every id.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class StudentHomePageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The 5 matches the array size passed to mapBindings; the layout included inside the root
        // (slot 0) puts its binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"student_home_content_page"}, new int[]{1}, new int[]{R.layout.student_home_content_page});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.title_tv, 3);
        viewsWithIds.put(R.id.me_img, 4);
    }

    public final StudentHomeContentPageBinding contentPage;
    public final ImageButton meImg;
    public final TextView titleTv;
    public final Toolbar toolbar;
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;

    public StudentHomePageBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the count of observed fields: the child binding, known as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.contentPage = (StudentHomeContentPageBinding) bindings[1];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.contentPage);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meImg = (ImageButton) bindings[4];
        this.titleTv = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate; bit 0x1 is set only by onChangeContentPage.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the included page.
        contentPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because it only runs through
        // executeBindingsOn below.
        if (contentPage.hasPendingBindings()) {
            return true;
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
        // Runs the child's pending bindings inside this pass; the dirty bits read above drive
        // nothing else.
        executeBindingsOn(contentPage);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentPage((StudentHomeContentPageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the child sets bit 0x1 and returns true, which asks for a rebind; any
     * other field id is ignored and returns false.
     */
    private boolean onChangeContentPage(StudentHomeContentPageBinding ContentPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public static StudentHomePageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/student_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentHomePageBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
