/*
 * Exposes the car application form's views as typed fields: three time text views; text boxes for
 * reason, start place, car address, count, contact, phone and remark; and two BetterSpinner
 * pickers. The constructor resolves all of them in one pass over the inflated layout, and bind()
 * refuses a view whose tag doesn't name this layout. There are no variables or observed fields, so
 * executeBindings only clears the dirty flags and the calling code fills the fields.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.commonlibrary.view.BetterSpinner;
import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for activity_car_apply, the car application form. The layout's onClick handlers are
 * CarApplyActivity.useTimeClick, startTimeClick, endTimeClick and commitApply.
 */
public class ActivityCarApplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve ids are mapped to slots 1 to 12 in the order they are put below. Slot 0 is kept for
     * the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final EditText applyReasonEt;
    public final TextView applyTimeTv;
    public final EditText carAddressEt;
    public final EditText carCountEt;
    public final BetterSpinner carLeverlSp;
    public final BetterSpinner carTypeSp;
    public final EditText contactEt;
    public final EditText contactPhoneEt;
    public final TextView endTimeTv;
    public final EditText remarkEt;
    public final EditText startPlaceEt;
    public final TextView startTimeTv;
    private final LinearLayout mboundView0;
    /**
     * All bits are set at the start; invalidateAll narrows the value to 1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.apply_time_tv, 1);
        sViewsWithIds.put(R.id.start_time_tv, 2);
        sViewsWithIds.put(R.id.end_time_tv, 3);
        sViewsWithIds.put(R.id.apply_reason_et, 4);
        sViewsWithIds.put(R.id.start_place_et, 5);
        sViewsWithIds.put(R.id.car_address_et, 6);
        sViewsWithIds.put(R.id.car_count_et, 7);
        sViewsWithIds.put(R.id.car_leverl_sp, 8);
        sViewsWithIds.put(R.id.car_type_sp, 9);
        sViewsWithIds.put(R.id.contact_et, 10);
        sViewsWithIds.put(R.id.contact_phone_et, 11);
        sViewsWithIds.put(R.id.remark_et, 12);
    }

    public ActivityCarApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root plus twelve ids. Adding a layout view that code must reach means a
        // new id entry, a larger count here and a new field with the matching cast.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.applyReasonEt = (EditText) bindings[4];
        this.applyTimeTv = (TextView) bindings[1];
        this.carAddressEt = (EditText) bindings[6];
        this.carCountEt = (EditText) bindings[7];
        this.carLeverlSp = (BetterSpinner) bindings[8];
        this.carTypeSp = (BetterSpinner) bindings[9];
        this.contactEt = (EditText) bindings[10];
        this.contactPhoneEt = (EditText) bindings[11];
        this.endTimeTv = (TextView) bindings[3];
        this.remarkEt = (EditText) bindings[12];
        this.startPlaceEt = (EditText) bindings[5];
        this.startTimeTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout set on the root, so calling bind() on this root afterwards
        // fails its tag check and throws.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityCarApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or belongs to another layout throws here instead of being cast
        // into the wrong fields.
        if (!"layout/activity_car_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCarApplyBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
