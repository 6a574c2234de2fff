/*
 * Holds the views of the layout_comment_people layout: two recycler views, several text views and
 * two panels, each found once by ID and kept in a public field. The constructor fills an
 * eleven-slot array, reads each slot into its field, clears the root's layout tag, and then marks
 * the binding dirty. The layout declares no variables, so every binding pass only resets the dirty
 * flags. bind rejects any view whose tag is not this layout's tag.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class CommentPeopleBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRoot;
    public final TextView bookComment;
    public final TextView commentCountText;
    public final RecyclerView commentRecyclerView;
    public final TextView noDataPrompt;
    public final TextView tuijianPeople;
    public final RecyclerView votePeopleRecyclerView;
    /**
     * The no-data prompt under the name the screens use for it.
     */
    public final TextView emptyView;
    public final TextView peopleNames;
    public final TextView emptyPeopleView;
    public final LinearLayout recommendPanel;
    public final LinearLayout extraLayout;
    private long mDirtyFlags;

    static {
        // Each ID maps to a fixed slot; the constructor must read the same slot numbers, for
        // example R.id.comment_rv goes to slot 6 and is read back as commentRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.book_comment, 1);
        sViewsWithIds.put(R.id.comment_count_tv, 2);
        sViewsWithIds.put(R.id.no_data_prompt, 3);
        sViewsWithIds.put(R.id.tuijian_people, 4);
        sViewsWithIds.put(R.id.vote_people_rv, 5);
        sViewsWithIds.put(R.id.comment_rv, 6);
        sViewsWithIds.put(R.id.people_names, 7);
        sViewsWithIds.put(R.id.empty_people_view, 8);
        sViewsWithIds.put(R.id.recommend_panel, 9);
        sViewsWithIds.put(R.id.extra_layout, 10);
    }

    public CommentPeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The count 11 is the highest slot (10) plus one. Adding a view needs a new slot and a
        // larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bookComment = (TextView)bindings[1];
        this.commentCountText = (TextView)bindings[2];
        this.commentRecyclerView = (RecyclerView)bindings[6];
        // Slot 0 is the layout's root; clearing its tag after lookup means bind cannot be called
        // on this view a second time.
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.noDataPrompt = (TextView)bindings[3];
        this.tuijianPeople = (TextView)bindings[4];
        this.votePeopleRecyclerView = (RecyclerView)bindings[5];
        // No new view is looked up here: emptyView and noDataPrompt hold one TextView, so setting
        // text or visibility through either one changes the same view.
        this.emptyView = this.noDataPrompt;
        this.peopleNames = (TextView)bindings[7];
        this.emptyPeopleView = (TextView)bindings[8];
        this.recommendPanel = (LinearLayout)bindings[9];
        this.extraLayout = (LinearLayout)bindings[10];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the flags to 1, so a fresh binding reports pending work until its first pass.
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
            // True from construction or invalidateAll until executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static CommentPeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag throws, including a root whose tag was cleared by an
        // earlier bind.
        if(!"layout/layout_comment_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new CommentPeopleBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }
}
