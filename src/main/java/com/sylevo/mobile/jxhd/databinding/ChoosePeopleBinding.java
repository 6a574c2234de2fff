package com.sylevo.mobile.jxhd.databinding;

import android.binding.d_2;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;

/**
 * Views of the people chooser. The class selector layout is included as a nested binding at slot
 * 1.
 */
public class ChoosePeopleBinding extends android.a.k {
    private static final b_2 sIncludes = new b_2(6);

    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView parentRv;
    public final RecyclerView recyclerView;
    public final CheckBox selectAllCb;
    public final LinearLayout selectAllLl;
    private final RelativeLayout mboundView0;
    public final SelectClassMineBinding selectClassMine;
    private long mDirtyFlags = -1;

    static {
        // Index 0 means the include sits directly in the root. It takes slot 1, so plain ids start
        // at 2.
        sIncludes.a(0, new String[] {"layout_select_class_mine"},
                new int[] {1}, new int[] {R.layout.layout_select_class_mine});
        sViewsWithIds = new SparseIntArray();
        // Ids 2 to 5 fill the rest of the 6 slots given to b_2.
        sViewsWithIds.put(R.id.select_all_ll, 2);
        sViewsWithIds.put(R.id.select_all_cb, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.parent_rv, 5);
    }

    public ChoosePeopleBinding(d_2 bindingComponent, View root) {
        // One watched field: the nested selectClassMine at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentRv = (RecyclerView) bindings[5];
        this.recyclerView = (RecyclerView) bindings[4];
        this.selectAllCb = (CheckBox) bindings[3];
        this.selectAllLl = (LinearLayout) bindings[2];
        this.selectClassMine = (SelectClassMineBinding) bindings[1];
        this.b(this.selectClassMine);
        this.a(root);
        this.e();
    }

    @Override
    public void e() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. Bit 0x1 is set by changes from the nested binding.
            this.mDirtyFlags = 2;
        }
        this.selectClassMine.e();
        this.h();
    }

@Override    public boolean f() {
        synchronized (this) {
            // Pending while this binding has bits set or the nested binding still reports work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.selectClassMine.f()) {
            return true;
        }
        return false;
    }

@Override    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectClassMine((SelectClassMineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectClassMine(SelectClassMineBinding SelectClassMine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

@Override  protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs on every pass, even when only bit 0x1 was set.
        this.a(this.selectClassMine);
    }
    public static ChoosePeopleBinding bind(View view, d_2 bindingComponent) {
        // Any other tag, or none, throws instead of binding.
        if (!"layout/choose_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChoosePeopleBinding(bindingComponent, view);
    }
}
