/*
 * Holds the seven views of one booking row and copies five string fields of a ClassRoomUseBean
 * into them. setUseBean stores the bean and raises bit 1 of mDirtyFlags, invalidateAll raises bit
 * 2, and both ask the library for a rebind. executeBindings later takes and clears the flags under
 * the object lock and, if either bit was set, writes dateStart, dateEnd, applyUserCn,
 * applyPrincipal and assistUser into their text views. The bean's fields are read once per pass,
 * so later edits to the same bean only show after another setUseBean or invalidateAll.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.commonwidget.CustomTextView;
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomUserListResponse;
import com.sylevo.tzyjy.teacher.R;

/**
 * Row for one classroom booking of the week. The text views are filled from the ClassRoomUseBean
 * given to setUseBean; the status is left for the caller.
 */
public class ClassroomUseItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * array is one longer than the six ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView applyPrincipalTv;
    public final TextView applyUserCnTv;
    public final TextView assistUserTv;
    public final TextView dateEndTv;
    public final TextView dateStartTv;
    public final CustomTextView statusTv;
    private ClassRoomUserListResponse.ClassRoomUseBean mUseBean;
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means the bean changed and bit 2 means everything is stale; the -1 start marks every
     * bit until the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.date_start_tv, 1);
        sViewsWithIds.put(R.id.date_end_tv, 2);
        sViewsWithIds.put(R.id.apply_user_cn_tv, 3);
        sViewsWithIds.put(R.id.apply_principal_tv, 4);
        sViewsWithIds.put(R.id.assist_user_tv, 5);
        sViewsWithIds.put(R.id.status_tv, 6);
    }

    public ClassroomUseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example R.id.status_tv is registered as 6, so bindings[6] is cast to CustomTextView;
        // an element of another type in that slot ends in ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.applyPrincipalTv = (TextView) bindings[4];
        this.applyUserCnTv = (TextView) bindings[3];
        this.assistUserTv = (TextView) bindings[5];
        this.dateEndTv = (TextView) bindings[2];
        this.dateStartTv = (TextView) bindings[1];
        this.statusTv = (CustomTextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ClassroomUseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws before a
        // binding is made.
        if (!"layout/frgament_classroom_use_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClassroomUseItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Only the useBean id is handled; the cast throws ClassCastException for an object of
        // another type, while null passes and leads to null text values on the next pass.
        if (android.databinding.BR.useBean == variableId) {
            setUseBean((ClassRoomUserListResponse.ClassRoomUseBean) variable);
            return true;
        }
        return false;
    }

    public void setUseBean(ClassRoomUserListResponse.ClassRoomUseBean useBean) {
        this.mUseBean = useBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(android.databinding.BR.useBean);
        super.requestRebind();
    }

    public ClassRoomUserListResponse.ClassRoomUseBean getUseBean() {
        return this.mUseBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing in one locked step means a setUseBean arriving after this point
            // leaves its bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ClassRoomUserListResponse.ClassRoomUseBean useBean = this.mUseBean;
        String dateStartTvValue = null;
        String dateEndTvValue = null;
        String applyUserCnTvValue = null;
        String applyPrincipalTvValue = null;
        String assistUserTvValue = null;
        // Worked example: after the constructor (flags 2) and setUseBean (2 | 1 = 3), 3 & 3 is
        // nonzero, so all five strings are read; with a null bean they stay null.
        if ((dirtyFlags & 3L) != 0L && useBean != null) {
            dateStartTvValue = useBean.dateStart;
            dateEndTvValue = useBean.dateEnd;
            applyUserCnTvValue = useBean.applyUserCn;
            applyPrincipalTvValue = useBean.applyPrincipal;
            assistUserTvValue = useBean.assistUser;
        }
        // The views are written whenever a bit was set, even with a null bean, so a reused row
        // gets null values instead of keeping the previous booking's text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.dateStartTv, dateStartTvValue);
            TextViewBindingAdapter.setText(this.dateEndTv, dateEndTvValue);
            TextViewBindingAdapter.setText(this.applyUserCnTv, applyUserCnTvValue);
            TextViewBindingAdapter.setText(this.applyPrincipalTv, applyPrincipalTvValue);
            TextViewBindingAdapter.setText(this.assistUserTv, assistUserTvValue);
        }
    }
}
