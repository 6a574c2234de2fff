/*
 * Binds the fragment_exam_appr layout, which embeds two included layouts as child bindings next to
 * an XRecyclerView. The static block records the includes at slots 1 and 2 and the recycler id at
 * slot 3. The constructor then receives the child bindings from mapBindings and registers them as
 * contained. invalidateAll, hasPendingBindings and executeBindings each apply their own dirty flag
 * first and then forward to both children, so a pending change in either bar counts as pending
 * here.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Approval list page: the selection bar, the XRecyclerView and the approve/refuse bar.
 */
public class FragmentExamApprBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ExamApprHeadBinding selectBar;
    /**
     * Typed as ExamApprFootBinding, which the included exam_appr_foot layout supplies.
     */
    public final ExamApprFootBinding bottomBar;
    public final XRecyclerView recyclerView;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public FragmentExamApprBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 4 slots: the root at 0, then the included layouts and the ids of the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.selectBar = (ExamApprHeadBinding) bindings[1];
        // Registers this binding as the container of the child, so rebinds the child requests go
        // through this binding.
        setContainedBinding(this.selectBar);
        this.bottomBar = (ExamApprFootBinding) bindings[2];
        setContainedBinding(this.bottomBar);
        this.recyclerView = (XRecyclerView) bindings[3];
        // The root here is a RelativeLayout, so the includes and the recycler are its direct
        // children.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag bind checked, after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Both children are invalidated as well, so a full rebind also refreshes the two bars.
        selectBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks are made in order and return as soon as any binding, either this one or a child,
        // has pending work.
        if (selectBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each child after this binding's flag has been cleared; this
        // binding has none of its own.
        executeBindingsOn(selectBar);
        executeBindingsOn(bottomBar);
    }

    static {
        // The size 4 matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(4);
        // The included layouts sit directly in the root.
        sIncludes.setIncludes(0, new String[] {"exam_appr_head", "exam_appr_foot"},
                new int[] {1, 2},
                new int[] {R.layout.exam_appr_head, R.layout.exam_appr_foot});
        // Only the recycler is mapped by id; the two bars are found through the includes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public static FragmentExamApprBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only views inflated from fragment_exam_appr pass; others throw.
        if (!"layout/fragment_exam_appr_0".equals(view.getTag())) {
            // A view with no tag also fails and throws, with null in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExamApprBinding(bindingComponent, view);
    }
}
