/*
 * Wraps the notice detail screen's view tree and exposes twenty views plus the root ScrollView as
 * final fields, so callers can reach them without looking each one up. The static table gives each
 * view id a slot in the array that mapBindings fills during construction, and the constructor
 * reads each field from its slot. No variables or observables are bound, so the dirty flag only
 * records that a pass was requested, and executeBindings just clears it.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class AffairsNoticeDetailBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so the ids take
     * slots 1 through 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView apartmentTv;
    public final RelativeLayout appendilRl;
    public final ImageView appendixListImg;
    public final ListView appendixListview;
    public final LinearLayout appendixLl;
    public final TextView appendixPrompt;
    public final TextView authorTv;
    public final TextView evalutionContent;
    public final TextView moduleTitle;
    public final TextView noreadParent;
    public final LinearLayout noreadParentLl;
    public final TextView noreadPeople;
    public final LinearLayout noreadPeopleLl;
    public final TextView noreadTeacher;
    public final LinearLayout noreadTeacherLl;
    public final WebView noticeDetailContent;
    public final ScrollView scrollView;
    public final ImageView teacherEvalutionImg;
    public final LinearLayout teacherEvalutionLl;
    public final TextView timeTv;
    public final ImageView unrImg;
    /**
     * The constructor's invalidateAll sets this to 1 and executeBindings resets it to 0. Zero is
     * the only value hasPendingBindings treats as idle.
     */
    private long mDirtyFlags = -1;

    static {
        // Each slot here must match the index the constructor casts: module_title goes to slot 1,
        // which becomes moduleTitle.
        sViewsWithIds.put(R.id.module_title, 1);
        sViewsWithIds.put(R.id.apartment_tv, 2);
        sViewsWithIds.put(R.id.author_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.notice_detail_content, 5);
        sViewsWithIds.put(R.id.appendix_ll, 6);
        sViewsWithIds.put(R.id.appendil_rl, 7);
        sViewsWithIds.put(R.id.appendix_list_img, 8);
        sViewsWithIds.put(R.id.appendix_prompt, 9);
        sViewsWithIds.put(R.id.appendix_listview, 10);
        sViewsWithIds.put(R.id.teacher_evalution_ll, 11);
        sViewsWithIds.put(R.id.teacher_evalution_img, 12);
        sViewsWithIds.put(R.id.evalution_content, 13);
        sViewsWithIds.put(R.id.noread_people_ll, 14);
        sViewsWithIds.put(R.id.unr_img, 15);
        sViewsWithIds.put(R.id.noread_people, 16);
        sViewsWithIds.put(R.id.noread_teacher_ll, 17);
        sViewsWithIds.put(R.id.noread_teacher, 18);
        sViewsWithIds.put(R.id.noread_parent_ll, 19);
        sViewsWithIds.put(R.id.noread_parent, 20);
    }

    public AffairsNoticeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 is the array size: the root plus the 20 mapped ids. A new view needs both a new slot
        // in the table and a larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.apartmentTv = (TextView) bindings[2];
        this.appendilRl = (RelativeLayout) bindings[7];
        this.appendixListImg = (ImageView) bindings[8];
        this.appendixListview = (ListView) bindings[10];
        this.appendixLl = (LinearLayout) bindings[6];
        this.appendixPrompt = (TextView) bindings[9];
        this.authorTv = (TextView) bindings[3];
        this.evalutionContent = (TextView) bindings[13];
        this.moduleTitle = (TextView) bindings[1];
        this.noreadParent = (TextView) bindings[20];
        this.noreadParentLl = (LinearLayout) bindings[19];
        this.noreadPeople = (TextView) bindings[16];
        this.noreadPeopleLl = (LinearLayout) bindings[14];
        this.noreadTeacher = (TextView) bindings[18];
        this.noreadTeacherLl = (LinearLayout) bindings[17];
        this.noticeDetailContent = (WebView) bindings[5];
        this.scrollView = (ScrollView) bindings[0];
        // The root is reached through slot 0 rather than by id, and its tag is cleared once it has
        // been collected.
        this.scrollView.setTag(null);
        this.teacherEvalutionImg = (ImageView) bindings[12];
        this.teacherEvalutionLl = (LinearLayout) bindings[11];
        this.timeTv = (TextView) bindings[4];
        this.unrImg = (ImageView) bindings[15];
        // Stores this binding on the root view, so later lookups from that view find this
        // instance.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until that pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

@Override    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }

    }

@Override    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can dirty this binding.
        return false;
    }

@Override  protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flag under the lock. With no bound expressions, clearing it is
            // all a pass does.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    public static AffairsNoticeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, including a view with a null tag, is
        // rejected with the tag shown in the message.
        if (!"layout/affairs_notice_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AffairsNoticeDetailBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
