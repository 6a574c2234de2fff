/*
 * Holds the views of the layout_select_class_mine layout: three rows, each a LinearLayout with a
 * title text and a background image, inside a public root LinearLayout. The constructor looks the
 * ten views up through one array, clears the root's layout tag and marks the binding dirty. No
 * variables exist, so a binding pass only resets the dirty flags, and the rows' texts and images
 * are set through the public fields.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class SelectClassMineBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView classImageBg;
    public final LinearLayout classLayout;
    public final LinearLayout root;
    public final TextView classTitleText;
    public final LinearLayout myAnswerLayout;
    public final ImageView myAnswerImageBg;
    public final TextView myAnswerText;
    public final ImageView myImageBg;
    public final LinearLayout myLayout;
    public final TextView myTitleText;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each row takes three slots in order, layout then text then image: the class row 1 to 3,
        // the my row 4 to 6 and the my-answer row 7 to 9.
        sViewsWithIds.put(R.id.class_ll, 1);
        sViewsWithIds.put(R.id.class_title_tv, 2);
        sViewsWithIds.put(R.id.class_img_bg, 3);
        sViewsWithIds.put(R.id.my_ll, 4);
        sViewsWithIds.put(R.id.my_title_tv, 5);
        sViewsWithIds.put(R.id.my_img_bg, 6);
        sViewsWithIds.put(R.id.my_answer_ll, 7);
        // R.id.my_answer_ll_tv goes to slot 8 and is read back as myAnswerText, and
        // R.id.my_answer_ll_bg goes to slot 9 and becomes myAnswerImageBg.
        sViewsWithIds.put(R.id.my_answer_ll_tv, 8);
        sViewsWithIds.put(R.id.my_answer_ll_bg, 9);
    }

    public SelectClassMineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Ten slots are the root at 0 plus the nine ID entries.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.classImageBg = (ImageView)bindings[3];
        this.classLayout = (LinearLayout)bindings[1];
        this.root = (LinearLayout)bindings[0];
        // Unlike most of these bindings, the root field is public; its layout tag is still
        // cleared, so bind refuses the view later.
        this.root.setTag(null);
        this.classTitleText = (TextView)bindings[2];
        this.myAnswerLayout = (LinearLayout)bindings[7];
        this.myAnswerImageBg = (ImageView)bindings[9];
        this.myAnswerText = (TextView)bindings[8];
        this.myImageBg = (ImageView)bindings[6];
        this.myLayout = (LinearLayout)bindings[4];
        this.myTitleText = (TextView)bindings[5];
        setRootTag(root);
        // Sets the flags to 1 and requests a pass, so a new binding reports pending work until
        // that pass runs.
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
        // The pass only resets the flags under the lock, because no view depends on data.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static SelectClassMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout string, or is null, throws.
        if(!"layout/layout_select_class_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new SelectClassMineBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so false is returned for any id.
        return false;
    }
}
