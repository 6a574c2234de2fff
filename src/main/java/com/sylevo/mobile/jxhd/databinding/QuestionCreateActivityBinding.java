/*
 * Holds the views of the question_create_activity layout, which also has two included layouts
 * besides its own views. The static tables place the includes at slots 2 and 3 inside the layout
 * at slot 1, and the constructor casts those slots to the child bindings and links them with
 * setContainedBinding. Invalidation, the pending check and each binding pass all go from this
 * binding on to both children, so one call on the parent covers the whole tree. A field change in
 * the choose-people child sets value 1 in the dirty flags; invalidateAll uses value 2.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.sylevo.mobile.jxhd.view.VoteOptionListView;
import com.sylevo.tzyjy.teacher.R;

public class QuestionCreateActivityBinding extends ViewDataBinding {

    /**
     * The table size 10 matches the slot count passed to mapBindings in the constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final VoteOptionListView appendixList;
    public final LayoutChoosePeopleBinding choosePeopleInclude;
    public final EditText contentsEdit;
    public final Button createNoticeButton;
    public final EditText noticeTitleEdit;
    private final LayoutAddAppendixBinding appendixInclude;
    private final ScrollView scrollView;
    public final TextView questionContentLabel;
    public final Switch publicSwitch;
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;

    static {
        // Includes sit under slot 1, and the names, target slots and layout ids line up by
        // position, so layout_choose_people goes to slot 2 and layout_add_appendix to slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_choose_people", "layout_add_appendix"}, new int[]{2, 3}, new int[]{R.layout.layout_choose_people, R.layout.layout_add_appendix});
        sViewsWithIds.put(R.id.creatednotice_title, 4);
        sViewsWithIds.put(R.id.switch_public, 5);
        sViewsWithIds.put(R.id.question_content_label, 6);
        sViewsWithIds.put(R.id.contents_et, 7);
        sViewsWithIds.put(R.id.appendix_list, 8);
        sViewsWithIds.put(R.id.create_notice_btn, 9);
    }

    public QuestionCreateActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 gives the base class one local field slot; onFieldChange handles slot 0 only.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appendixList = (VoteOptionListView)bindings[8];
        this.choosePeopleInclude = (LayoutChoosePeopleBinding)bindings[2];
        setContainedBinding(this.choosePeopleInclude);
        this.contentsEdit = (EditText)bindings[7];
        this.createNoticeButton = (Button)bindings[9];
        this.noticeTitleEdit = (EditText)bindings[4];
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout)bindings[1];
        this.contentLayout.setTag(null);
        this.appendixInclude = (LayoutAddAppendixBinding)bindings[3];
        setContainedBinding(this.appendixInclude);
        this.questionContentLabel = (TextView)bindings[6];
        this.publicSwitch = (Switch)bindings[5];
        setRootTag(root);
        // Overwrites the -1 from the field initializer with 2 and invalidates both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // Both children are invalidated before the parent requests its rebind, so both are dirty
        // by the time that pass reaches them.
        this.choosePeopleInclude.invalidateAll();
        this.appendixInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flags are read under the lock; the children are asked afterwards,
            // outside it, and the first one that reports pending ends the check.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.choosePeopleInclude.hasPendingBindings()) {
            return true;
        } else if(this.appendixInclude.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeChoosePeople((LayoutChoosePeopleBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change: it sets value 1 in the flags and returns true, while any
     * other id returns false and leaves the flags alone.
     */
    private boolean onChangeChoosePeople(LayoutChoosePeopleBinding choosePeopleBinding, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // After the flags are cleared, each included binding is run in turn, choose-people first,
        // because no view of this layout takes data itself.
        this.executeBindingsOn(this.choosePeopleInclude);
        this.executeBindingsOn(this.appendixInclude);
    }

    public static QuestionCreateActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/question_create_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new QuestionCreateActivityBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

}
