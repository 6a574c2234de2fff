/*
 * Binds one contact layout to a PhoneListResponse.ListBean, showing its group name and first
 * telephone number. setListBean stores the bean, raises dirty bit 1 and schedules a rebind.
 * executeBindings takes and clears the bits under synchronized(this). When bit 1 or the
 * invalidateAll bit 2 was set, it copies both values through the bean's getters into their
 * TextViews. The remaining views are exposed as fields but receive no bound values.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.bean.portal.PhoneListResponse;
import com.sylevo.tzyjy.teacher.R;

public class SchoolContactBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 3 to 7 come from this id map. Slots 0 to 2 are the root LinearLayout and the two bound
     * TextViews, which the constructor casts by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.department_rl, 3);
        sViewsWithIds.put(R.id.contact_drop_icon, 4);
        sViewsWithIds.put(R.id.inline_ll, 5);
        sViewsWithIds.put(R.id.inline_tv, 6);
        sViewsWithIds.put(R.id.member_tv, 7);
    }

    public final ImageButton contactDropIcon;
    public final RelativeLayout departmentRl;
    public final TextView groupNameTv;
    public final LinearLayout inlineLl;
    public final TextView inlineTv;
    private final LinearLayout contactLl;
    public final TextView memberTv;
    public final TextView telNumberTv;
    private PhoneListResponse.ListBean listBean;
    private long mDirtyFlags = -1;

    public SchoolContactBinding2(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Eight slots, matching the map's highest index, 7, plus one.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.contactDropIcon = (ImageButton) bindings[4];
        this.departmentRl = (RelativeLayout) bindings[3];
        this.groupNameTv = (TextView) bindings[1];
        this.groupNameTv.setTag(null);
        this.inlineLl = (LinearLayout) bindings[5];
        this.inlineTv = (TextView) bindings[6];
        this.contactLl = (LinearLayout) bindings[0];
        this.contactLl.setTag(null);
        this.memberTv = (TextView) bindings[7];
        this.telNumberTv = (TextView) bindings[2];
        this.telNumberTv.setTag(null);
        setRootTag(view);
        // Forces an initial pass so both TextViews are written even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setListBean(@Nullable PhoneListResponse.ListBean listBean) {
        this.listBean = listBean;
        synchronized (this) {
            // Bits are OR-ed, so a pending full invalidation is kept alongside the bean change.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a concurrent setListBean set fresh
        // bits for a later pass rather than have them cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupNameTvGroupName = null;
        java.lang.String listBeanGroupName = null;
        java.lang.String telNumberTvTelNumber1TelNumberTv = null;
        java.lang.String listBeanTelNumber1 = null;
        com.sylevo.mobile.school.portal.bean.portal.PhoneListResponse.ListBean listBean = this.listBean;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean both values stay null, so both TextViews are emptied rather than
            // keeping an earlier contact's text.
            if (listBean != null) {
                // read listBean.groupName
                listBeanGroupName = listBean.getGroupName();
                // read listBean.telNumber1
                listBeanTelNumber1 = listBean.getTelNumber1();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // read listBean.groupName
                groupNameTvGroupName = listBeanGroupName;
                // read listBean.telNumber1
                telNumberTvTelNumber1TelNumberTv = listBeanTelNumber1;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.groupNameTv, groupNameTvGroupName);
            TextViewBindingAdapter.setText(this.telNumberTv, telNumberTvTelNumber1TelNumberTv);
        }
    }

    public static SchoolContactBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for the school contact layout is accepted. Any other tag throws, with
        // that tag shown in the message.
        if (!"layout/activity_school_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SchoolContactBinding2(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding ignores that variable.
        if (android.databinding.BR.listBean == variableId) {
            setListBean((PhoneListResponse.ListBean) variable);
            return true;
        }
        return false;
    }
}
