/*
 * Holds typed references to the views of a layout whose root contains a scrolling XRecyclerView
 * and two included layouts, each of which has its own binding. The constructor walks the view tree
 * once through mapBindings, casts the array slots into final fields, registers both included
 * bindings and marks everything dirty. The included bindings report changes through onFieldChange,
 * which sets bits in dirtyFlags. executeBindings clears those bits and then runs each included
 * binding's pending work. The layout has no variables of its own.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.sylevo.tzyjy.teacher.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ExamApprPhotoBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 and 2 are the included head and foot bindings, and 3 is the
        // list. The include entry is keyed to slot 0 because both includes sit directly in the
        // root.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"exam_appr_head", "exam_appr_foot"},
                new int[]{1, 2},
                new int[]{R.layout.exam_appr_head,
                        R.layout.exam_appr_foot});
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id go to the slot given here, so examPhotoList lands in
        // bindings[3].
        sViewsWithIds.put(R.id.exam_photo_list, 3);
    }

    /**
     * Bit 0x1 marks a foot change, 0x2 a head change and 0x4 a full invalidation. The starting
     * value -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;
    public final ExamApprFootBinding examApprFoot;
    public final ExamApprHeadBinding examApprHead;
    public final XRecyclerView examPhotoList;
    private final RelativeLayout rootLayout;

    public ExamApprPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed local fields, ids 0 and 1, which onFieldChange maps to the
        // foot and the head.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds);
        this.examApprFoot = (ExamApprFootBinding) bindings[2];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.examApprFoot);
        this.examApprHead = (ExamApprHeadBinding) bindings[1];
        setContainedBinding(this.examApprHead);
        this.examPhotoList = (XRecyclerView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker string that bind checked; setRootTag
        // then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is set here; the included bindings are invalidated
            // separately so that their own views are redone too.
            dirtyFlags = 0x4L;
        }
        examApprHead.invalidateAll();
        examApprFoot.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, then the head, then the foot, returning true
            // at the first one with work pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (examApprHead.hasPendingBindings()) {
            return true;
        }
        if (examApprFoot.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed binding changed. For example, a head report with
        // fieldId 0 turns flags 0x0 into 0x2 and returns true to request a rebind, while any other
        // fieldId or local id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeExamApprFoot((ExamApprFootBinding) object, fieldId);
            case 1:
                return onChangeExamApprHead((ExamApprHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExamApprFoot(ExamApprFootBinding ExamApprFoot, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeExamApprHead(ExamApprHeadBinding ExamApprHead, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The root binds no expressions of its own, so the pass only runs the head's and then the
        // foot's pending bindings.
        executeBindingsOn(examApprHead);
        executeBindingsOn(examApprFoot);
    }


    public static ExamApprPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a null tag, makes bind throw
        // instead of building a binding.
        if (!"layout/fragment_exam_appr_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamApprPhotoBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
