/*
 * Binds the image pager screen, exposing its ViewPagerFixed and the LinearLayout that holds the
 * dots. A static table gives each view id a slot in the array that mapBindings returns. The
 * constructor casts slots 1 and 2 into the public fields and slot 0 into the root. bind() guards
 * construction with a tag check. Rebinds only clear the dirty flag, because no values are bound.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.mobile.school.portal.ui.portal.imageLoader.ViewPagerFixed;
import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for activity_image_pager: the picture pager and its row of dots.
 */
public class ImagePagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block; each value is a slot index in the mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout guideGroup;
    public final ViewPagerFixed pager;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must stay below the count passed to mapBindings (3) and match the casts in
        // the constructor.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.guideGroup, 2);
    }

    public ImagePagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: 0 the root, 1 the pager, 2 the dot group.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts must match the view types in the layout, or construction throws
        // ClassCastException.
        this.guideGroup = (LinearLayout) bindings[2];
        this.pager = (ViewPagerFixed) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ImagePagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly this string; a null or different tag throws with the tag in the
        // message.
        if (!"layout/activity_image_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ImagePagerBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        // 1 is the only dirty bit this binding uses.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Taking the flags and zeroing them under one lock makes the pending state clear in a
            // single step.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
