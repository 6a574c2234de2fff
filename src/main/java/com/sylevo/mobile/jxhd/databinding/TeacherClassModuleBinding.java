/*
 * Gives typed access to views of the teacher class module layout: a dynamic row, an approval row,
 * entries for homework, album, resource, book, practice, vote and question, a settings button and
 * two teacher-only containers. mapBindings fills one array from the id table, and the constructor
 * casts each slot to its field, clears the root's layout marker and calls invalidateAll.
 * hasPendingBindings stays true from construction until executeBindings has cleared the flags.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

/**
 * Binding that only exposes 27 views of the class module layout. It has no variables or listeners,
 * so a rebind just clears the dirty flag.
 */
public class TeacherClassModuleBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots run 1 to 27, and slot 0 is the root. Adding a view means adding a slot here, a
        // field, a cast in the constructor, and raising the array size (28) passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dynamic_rl, 1);
        viewsWithIds.put(R.id.dynamic_img, 2);
        viewsWithIds.put(R.id.dynamic_tv, 3);
        viewsWithIds.put(R.id.dynamic_line, 4);
        viewsWithIds.put(R.id.approve_rl, 5);
        viewsWithIds.put(R.id.approve_img, 6);
        viewsWithIds.put(R.id.approve_tv, 7);
        viewsWithIds.put(R.id.notice_img, 8);
        viewsWithIds.put(R.id.my_name, 9);
        viewsWithIds.put(R.id.class_homework_rl, 10);
        viewsWithIds.put(R.id.class_homework_img, 11);
        viewsWithIds.put(R.id.class_homework_text, 12);
        viewsWithIds.put(R.id.class_album_img, 13);
        viewsWithIds.put(R.id.contact_name, 14);
        viewsWithIds.put(R.id.class_resource_img, 15);
        viewsWithIds.put(R.id.class_resource_text, 16);
        viewsWithIds.put(R.id.class_book_img, 17);
        viewsWithIds.put(R.id.class_book_text, 18);
        viewsWithIds.put(R.id.class_practice_img, 19);
        viewsWithIds.put(R.id.class_practice_text, 20);
        viewsWithIds.put(R.id.class_vote_img, 21);
        viewsWithIds.put(R.id.class_vote_text, 22);
        viewsWithIds.put(R.id.class_question_img, 23);
        viewsWithIds.put(R.id.class_question_text, 24);
        viewsWithIds.put(R.id.setting_button, 25);
        viewsWithIds.put(R.id.teacher_only_row, 26);
        viewsWithIds.put(R.id.teacher_only_layout, 27);
    }

    public final ImageView approveImg;
    public final RelativeLayout approveRl;
    public final TextView approveTv;
    public final ImageView classAlbumImg;
    public final ImageView classBookImg;
    public final TextView classBookText;
    public final ImageView classHomeworkImg;
    public final RelativeLayout classHomeworkRl;
    public final TextView classHomeworkText;
    public final ImageView classPracticeImg;
    public final TextView classPracticeText;
    public final ImageView classQuestionImg;
    public final TextView classQuestionText;
    public final ImageView classResourceImg;
    public final TextView classResourceText;
    public final ImageView classVoteImg;
    public final TextView classVoteText;
    public final TextView contactName;
    public final ImageView dynamicImg;
    public final ImageView dynamicLine;
    public final RelativeLayout dynamicRl;
    public final TextView dynamicTv;
    public final TextView myName;
    public final ImageView noticeImg;
    public final ImageView settingButton;
    public final LinearLayout teacherOnlyRow;
    public final LinearLayout teacherOnlyLayout;
    private final LinearLayout mboundView0;
    /**
     * Every bit is set so the binding is pending from the start; invalidateAll in the constructor
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public TeacherClassModuleBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, so onFieldChange has nothing to react to and always returns false.
        super(bindingComponent, root, 0);
        // Every slot from 1 to 27 is cast without a null check, so each id in viewsWithIds must
        // exist in the layout with the matching view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, includes, viewsWithIds);
        this.approveImg = (ImageView) bindings[6];
        this.approveRl = (RelativeLayout) bindings[5];
        this.approveTv = (TextView) bindings[7];
        this.classAlbumImg = (ImageView) bindings[13];
        this.classBookImg = (ImageView) bindings[17];
        this.classBookText = (TextView) bindings[18];
        this.classHomeworkImg = (ImageView) bindings[11];
        this.classHomeworkRl = (RelativeLayout) bindings[10];
        this.classHomeworkText = (TextView) bindings[12];
        this.classPracticeImg = (ImageView) bindings[19];
        this.classPracticeText = (TextView) bindings[20];
        this.classQuestionImg = (ImageView) bindings[23];
        this.classQuestionText = (TextView) bindings[24];
        this.classResourceImg = (ImageView) bindings[15];
        this.classResourceText = (TextView) bindings[16];
        this.classVoteImg = (ImageView) bindings[21];
        this.classVoteText = (TextView) bindings[22];
        this.contactName = (TextView) bindings[14];
        this.dynamicImg = (ImageView) bindings[2];
        this.dynamicLine = (ImageView) bindings[4];
        this.dynamicRl = (RelativeLayout) bindings[1];
        this.dynamicTv = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that bind checks, so calling bind again on
        // the same root throws.
        this.mboundView0.setTag(null);
        this.myName = (TextView) bindings[9];
        this.noticeImg = (ImageView) bindings[8];
        this.settingButton = (ImageView) bindings[25];
        this.teacherOnlyRow = (LinearLayout) bindings[26];
        this.teacherOnlyLayout = (LinearLayout) bindings[27];
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings reports true until the first
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock that invalidateAll also takes means a call arriving
        // after this point sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TeacherClassModuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this marker is accepted; a null tag or another layout's
        // marker throws a RuntimeException that names the tag found.
        if (!"layout/teacher_class_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeacherClassModuleBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding holds no variables, so every id is rejected with false.
        return false;
    }
}
