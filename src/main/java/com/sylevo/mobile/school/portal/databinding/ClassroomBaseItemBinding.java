/*
 * Binds a classroom row: six TextViews for name, department, address, principal, telephone and
 * capacity, plus a CustomTextView for status, under a root LinearLayout. setClassRoom stores a
 * ClassRoomListResponse.ClassRoomResponse and marks bit 1 dirty, while invalidateAll marks bit 2.
 * Whenever either bit is set, executeBindings copies six string fields of the stored room into the
 * text views. executeBindings never writes the status view.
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
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomListResponse;
import com.sylevo.tzyjy.teacher.R;

/**
 * Row for one classroom. The text views are filled from the ClassRoomResponse given to setClassRoom;
 * the open status is left for the caller.
 */
public class ClassroomBaseItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addressTv;
    public final TextView capacityTv;
    public final TextView principalTv;
    public final TextView siteDepartmentTv;
    public final TextView siteNameTv;
    public final TextView siteTelTv;
    public final CustomTextView statusTextView;
    /**
     * Held by reference and read at the next executeBindings, so changes made to the object after
     * setClassRoom show only after another rebind.
     */
    private ClassRoomListResponse.ClassRoomResponse mClassRoom;
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set, so the first executeBindings passes the & 3 test and writes all
     * six texts.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.site_name_tv, 1);
        sViewsWithIds.put(R.id.site_department_tv, 2);
        sViewsWithIds.put(R.id.address_tv, 3);
        sViewsWithIds.put(R.id.principal_tv, 4);
        sViewsWithIds.put(R.id.site_tel_tv, 5);
        sViewsWithIds.put(R.id.capacity_tv, 6);
        sViewsWithIds.put(R.id.status_text_view, 7);
    }

    public ClassroomBaseItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressTv = (TextView) bindings[3];
        this.capacityTv = (TextView) bindings[6];
        this.principalTv = (TextView) bindings[4];
        this.siteDepartmentTv = (TextView) bindings[2];
        this.siteNameTv = (TextView) bindings[1];
        this.siteTelTv = (TextView) bindings[5];
        this.statusTextView = (CustomTextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ClassroomBaseItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/classroom_base_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClassroomBaseItemBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. It alone still passes the & 3 test, so the texts are
            // rewritten from whatever mClassRoom holds, or cleared if it is null.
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
        // Returns false for every id, so the room can only be given through setClassRoom.
        return false;
    }

    public void setClassRoom(ClassRoomListResponse.ClassRoomResponse classRoom) {
        this.mClassRoom = classRoom;
        synchronized (this) {
            // Bit 1 is the room's flag. OR keeps any pending invalidate-all bit rather than
            // replacing it.
            this.mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    public ClassRoomListResponse.ClassRoomResponse getClassRoom() {
        return this.mClassRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and resets the flags under the lock. A setClassRoom that arrives after this
            // sets bit 1 again and triggers another rebind.
            this.mDirtyFlags = 0L;
        }
        ClassRoomListResponse.ClassRoomResponse classRoom = this.mClassRoom;
        String siteNameTvValue = null;
        String siteDepartmentTvValue = null;
        String addressTvValue = null;
        String principalTvValue = null;
        String siteTelTvValue = null;
        String capacityTvValue = null;
        // The mask 3 covers both bits. Example: after setClassRoom the flags are 1, and 1 & 3 = 1,
        // so the six fields are read; with a null room the values stay null.
        if ((dirtyFlags & 3L) != 0L && classRoom != null) {
            siteNameTvValue = classRoom.siteName;
            siteDepartmentTvValue = classRoom.siteDepartment;
            addressTvValue = classRoom.address;
            principalTvValue = classRoom.principal;
            siteTelTvValue = classRoom.siteTel;
            capacityTvValue = classRoom.capacity;
        }
        // Runs even when the room is null, so each text is set to null and the text views are
        // cleared rather than left showing earlier values.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.siteNameTv, siteNameTvValue);
            TextViewBindingAdapter.setText(this.siteDepartmentTv, siteDepartmentTvValue);
            TextViewBindingAdapter.setText(this.addressTv, addressTvValue);
            TextViewBindingAdapter.setText(this.principalTv, principalTvValue);
            TextViewBindingAdapter.setText(this.siteTelTv, siteTelTvValue);
            TextViewBindingAdapter.setText(this.capacityTv, capacityTvValue);
        }
    }
}
