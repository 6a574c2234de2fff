/*
 * Holds the views of one question_answer_item row: a title, an answer text and two time texts
 * inside a root LinearLayout. The constructor looks the views up once through a five-slot array,
 * clears the root's layout tag and marks the binding dirty. The layout has no variables, so the
 * row's texts are set by the code that owns the binding, not by a binding pass.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class QuestionAnswerItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView answerContentText;
    private final LinearLayout root;
    public final TextView timeDateText;
    public final TextView yearMonthText;
    public final TextView titleText;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_date, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time_year_month, 3);
        // The slot numbers here must match the casts in the constructor; for example
        // time_year_month goes to slot 3 and is read back as yearMonthText.
        sViewsWithIds.put(R.id.answer_content_tv, 4);
    }

    public QuestionAnswerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.answerContentText = (TextView)bindings[4];
        this.root = (LinearLayout)bindings[0];
        // The field root is slot 0; its layout tag is cleared so the row cannot be bound a second
        // time.
        this.root.setTag(null);
        this.timeDateText = (TextView)bindings[1];
        this.yearMonthText = (TextView)bindings[3];
        this.titleText = (TextView)bindings[2];
        // The constructor's View parameter shadows the field of the same name, so the parameter is
        // what is passed here.
        setRootTag(root);
        // Sets the flags to 1 and requests a pass, so a new row reports pending bindings until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags under the lock, because no view depends on a variable.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static QuestionAnswerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if(!"layout/question_answer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new QuestionAnswerItemBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
