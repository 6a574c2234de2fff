/*
 * Binds one row of a classroom application list to a
 * ClassRoomApplyListResponse.ClassRoomApplyResponse, copying eight of its string fields into eight
 * text views. The status text, the applicant row and its prompt are only exposed for the caller.
 * setClassRoomApplyResponse, called directly or through setVariable, stores the item and marks bit
 * 0, while invalidateAll marks bit 1. executeBindings takes and clears the flags under the lock
 * and, when either bit is set, refreshes all eight text views together.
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
import com.sylevo.mobile.school.portal.bean.portal.ClassRoomApplyListResponse;
import com.sylevo.tzyjy.teacher.R;

public class FragmentClassroomMyapplyItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView applyDateTv;
    public final LinearLayout applyerLl;
    public final TextView applyerPrompt;
    public final TextView applyPrincipalTv;
    public final TextView applyUserCnTv;
    private ClassRoomApplyListResponse.ClassRoomApplyResponse mClassRoomApplyResponse;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView siteNameTv;
    public final CustomTextView statusTv;
    public final TextView useCountTv;
    public final TextView useDateEndTv;
    public final TextView useDateStartTv;
    public final TextView useDateTv;

    static {
        // Only slots 9 to 11 are looked up by id. Slots 1 to 8 are the data-bound text views,
        // which mapBindings finds by their layout tags; the constructor clears each of those tags
        // after reading the view.
        sViewsWithIds.put(R.id.status_tv, 9);
        sViewsWithIds.put(R.id.applyer_ll, 10);
        sViewsWithIds.put(R.id.applyer_prompt, 11);
    }

    public FragmentClassroomMyapplyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The size 12 covers the root in slot 0, the eight tagged text views in slots 1 to 8 and
        // the three views mapped by id in slots 9 to 11.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.applyerLl = (LinearLayout) bindings[10];
        this.applyerPrompt = (TextView) bindings[11];
        this.applyPrincipalTv = (TextView) bindings[8];
        // Clearing the tag frees it for callers. The same is done for the other seven text views
        // that get their text from the item.
        this.applyPrincipalTv.setTag(null);
        this.applyDateTv = (TextView) bindings[1];
        this.applyDateTv.setTag(null);
        this.useDateTv = (TextView) bindings[3];
        this.useDateTv.setTag(null);
        this.useDateStartTv = (TextView) bindings[4];
        this.useDateStartTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.siteNameTv = (TextView) bindings[2];
        this.siteNameTv.setTag(null);
        this.statusTv = (CustomTextView) bindings[9];
        this.useDateEndTv = (TextView) bindings[5];
        this.useDateEndTv.setTag(null);
        this.applyUserCnTv = (TextView) bindings[7];
        this.applyUserCnTv.setTag(null);
        this.useCountTv = (TextView) bindings[6];
        this.useCountTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind, and bit 0 is kept for the item. An item set before the
            // first pass therefore leaves the flags at 3, and both bits are cleared by one
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setClassRoomApplyResponse(ClassRoomApplyListResponse.ClassRoomApplyResponse classRoomApplyResponse) {
        // The item is assigned before its bit is raised, so the pass that sees bit 0 also sees
        // this item.
        this.mClassRoomApplyResponse = classRoomApplyResponse;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing under the lock means a new item set while the views are being
            // written raises a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        String siteName = null;
        String useDate = null;
        String useCount = null;
        String useDateStart = null;
        String useDateEnd = null;
        // The item is read once into a local, so every field copied below comes from the same
        // object even if the setter replaces it before the views are written.
        ClassRoomApplyListResponse.ClassRoomApplyResponse classRoomApplyResponse = this.mClassRoomApplyResponse;
        String applyPrincipal = null;
        String applyDate = null;
        String applyUserCn = null;
        // bit 0: bean changed, bit 1: full rebind
        if ((dirtyFlags & 3) != 0 && classRoomApplyResponse != null) {
            siteName = classRoomApplyResponse.siteName;
            useDate = classRoomApplyResponse.useDate;
            // useCount is a String here, so it reaches setText unchanged with no number
            // formatting.
            useCount = classRoomApplyResponse.useCount;
            useDateStart = classRoomApplyResponse.useDateStart;
            useDateEnd = classRoomApplyResponse.useDateEnd;
            applyUserCn = classRoomApplyResponse.applyUserCn;
            applyPrincipal = classRoomApplyResponse.applyPrincipal;
            applyDate = classRoomApplyResponse.applyDate;
        }
        // Example: the constructor leaves the flags at 2 with no item, so 2 & 3 = 2 and all eight
        // views receive null. Once an item arrives the flags are 1, and the same eight views are
        // rewritten from its fields.
        if ((dirtyFlags & 3) != 0) {
            // All eight views are written on every pass, not only the changed ones, because one
            // dirty bit stands for the whole item.
            TextViewBindingAdapter.setText(this.applyPrincipalTv, applyPrincipal);
            TextViewBindingAdapter.setText(this.applyDateTv, applyDate);
            TextViewBindingAdapter.setText(this.useDateTv, useDate);
            TextViewBindingAdapter.setText(this.useDateStartTv, useDateStart);
            TextViewBindingAdapter.setText(this.siteNameTv, siteName);
            TextViewBindingAdapter.setText(this.useDateEndTv, useDateEnd);
            TextViewBindingAdapter.setText(this.applyUserCnTv, applyUserCn);
            TextViewBindingAdapter.setText(this.useCountTv, useCount);
        }
    }

    public static FragmentClassroomMyapplyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is refused before the twelve casts
        // can run on it.
        if ("layout/fragment_classroom_myapply_item_0".equals(view.getTag())) {
            return new FragmentClassroomMyapplyItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The object is cast to ClassRoomApplyResponse, so a value of another type passed with
        // this id throws ClassCastException. Any other id returns false.
        if (android.databinding.BR.classRoomApplyResponse == variableId) {
            setClassRoomApplyResponse((ClassRoomApplyListResponse.ClassRoomApplyResponse) variable);
            return true;
        }
        return false;
    }
}
