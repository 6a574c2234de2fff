package com.sylevo.mobile.jxhd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding for the exam_appr_foot layout. Slot 0 is the LinearLayout root and three mapped children
 * follow.
 */
public class ExamApprFootBinding extends android.a.k {

    private final LinearLayout rootLayout;
    private static final android.a.k.b_2 includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.exam_appr_foot, 1);
        viewIdMap.put(R.id.all_mask_tv, 2);
        viewIdMap.put(R.id.all_pass_tv, 3);
    }

    public final TextView allMaskView;
    public final TextView allPassView;
    public final LinearLayout apprFootView;

    /**
     * All bits are set at first, so f() is true until d() clears the flags.
     */
    private long mDirtyFlags = -1;

    public ExamApprFootBinding(android.a.d_2 component, View view) {
        super(component, view, 0);
        // The length 4 is root slot 0 plus the ids mapped to slots 1 to 3.
        final Object[] views = a(component, view, 4, includes, viewIdMap);
        this.allMaskView = (TextView) views[2];
        this.allPassView = (TextView) views[3];
        this.apprFootView = (LinearLayout) views[1];
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        a(view);
        e();
    }

    /**
     * Sets the flag under the lock before calling h().
     */
    @Override
    public void e() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        h();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects a null or mismatched root tag before building the binding.
     */
    public static ExamApprFootBinding bind(View view, android.a.d_2 component) {
        if (!"layout/exam_appr_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamApprFootBinding(component, view);
    }
}
