package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Uses the same ids and slot order as AllClassListItemBinding. Only the tag checked in bind()
 * tells the two layouts apart.
 */
public class ChooseClassListItemBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView classAvatarImg;
    public final TextView className;
    public final TextView classStatus;
    public final TextView classTeacherSponsor;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.class_avatar_img, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.class_teacher_sponsor, 3);
        sViewsWithIds.put(R.id.class_status, 4);
    }

    public ChooseClassListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0 plus ids 1 to 4, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.classAvatarImg = (ImageView) bindings[1];
        this.className = (TextView) bindings[2];
        // classStatus is slot 4 and classTeacherSponsor is slot 3, as put in the static block.
        this.classStatus = (TextView) bindings[4];
        this.classTeacherSponsor = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }

    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static ChooseClassListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or the tag of the other class list item layout throws here.
        if (!"layout/choose_class_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChooseClassListItemBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
