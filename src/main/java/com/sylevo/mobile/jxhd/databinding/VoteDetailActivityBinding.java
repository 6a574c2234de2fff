/*
 * Shows a DetailResult on a vote detail screen: four text views take its content, end time, title
 * and start time, and an included comment-people layout has its own CommentPeopleBinding.
 * setDetail() or setVariable() stores the result and raises the 0x2 bit, while invalidateAll()
 * raises 0x4 and cascades to the included binding. executeBindings() rewrites the texts only when
 * one of those two bits is set, then runs the included binding. A change reported by the included
 * layout raises 0x1, which reruns only the included binding.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.mobile.jxhd.model.result.DetailResult;
import com.sylevo.tzyjy.teacher.R;

public class VoteDetailActivityBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      new IncludedLayouts(9);
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    // The include in the LinearLayout at slot 1 becomes a CommentPeopleBinding stored in slot 6,
    // read as comment.
    INCLUDES.setIncludes(1,
        new String[] {"layout_comment_people"},
        new int[] {6},
        new int[] {R.layout.layout_comment_people});
    // Slots 2 to 5 have no ids here; mapBindings fills them from the text views' layout binding
    // tags, which the constructor then clears.
    VIEW_IDS.put(R.id.vote_option_rv, 7);
    VIEW_IDS.put(R.id.vote_btn, 8);
  }
  // views
  public final CommentPeopleBinding comment;
  public final android.widget.TextView descTv;
  public final android.widget.TextView numberTv;
  public final android.widget.TextView authorTv;
  public final android.widget.TextView titleTv;
  public final android.widget.Button voteBtn;
  public final android.support.v7.widget.RecyclerView voteOptionRv;
  // variables
  private DetailResult detail;
  // 0x1: included layout changed, 0x2: detail set, 0x4: invalidate all
  private long dirtyFlags = -1;
  private final android.support.v4.widget.NestedScrollView scrollRoot;
  private final android.widget.LinearLayout root;

  public VoteDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS);
    this.comment = (CommentPeopleBinding) bindings[6];
    setContainedBinding(this.comment);
    this.descTv = (android.widget.TextView) bindings[5];
    this.descTv.setTag(null);
    this.numberTv = (android.widget.TextView) bindings[3];
    this.numberTv.setTag(null);
    this.authorTv = (android.widget.TextView) bindings[2];
    this.authorTv.setTag(null);
    this.titleTv = (android.widget.TextView) bindings[4];
    this.titleTv.setTag(null);
    this.scrollRoot = (android.support.v4.widget.NestedScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[1];
    this.root.setTag(null);
    this.voteBtn = (android.widget.Button) bindings[8];
    this.voteOptionRv = (android.support.v7.widget.RecyclerView) bindings[7];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    comment.invalidateAll();
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (comment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * A null Detail is accepted and leaves all four text views empty on the next rebind, since
   * executeBindings() then passes null strings.
   */
  public void setDetail(DetailResult Detail) {
    this.detail = Detail;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    // The rebind is only requested; the texts change when executeBindings() runs later.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onCommentChanged((CommentPeopleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 from the included binding sets 0x1 and asks for a rebind, and that bit alone
   * does not rewrite the four texts.
   */
  private boolean onCommentChanged(CommentPeopleBinding Comment, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String contentDetail = null;
    java.lang.String detailEndTime = null;
    java.lang.String detailTitle = null;
    java.lang.String detailStartTime = null;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Reads the field once into a local, so a setDetail() during this pass doesn't mix values from
    // two results; its new flag bit survives for the next pass.
    com.sylevo.mobile.jxhd.model.result.DetailResult detail = this.detail;

    // 0x6 selects the detail-set and invalidate-all bits; for example, after construction the
    // flags are 0x4, so the texts are written even though detail is still null.
    if ((dirtyFlags & 0x6L) != 0) {

        if (detail != null) {
            // read detail.content
            contentDetail = detail.content;
            // read detail.endTime
            detailEndTime = detail.endTime;
            // read detail.title
            detailTitle = detail.title;
            // read detail.startTime
            detailStartTime = detail.startTime;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.descTv, contentDetail);
        TextViewBindingAdapter.setText(this.numberTv, detailEndTime);
        TextViewBindingAdapter.setText(this.authorTv, detailTitle);
        TextViewBindingAdapter.setText(this.titleTv, detailStartTime);
    }
    // Runs the included binding on every pass, including a pass triggered only by the 0x1 bit.
    executeBindingsOn(comment);
  }

  public static VoteDetailActivityBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      if (!"layout/vote_detail_activity_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new VoteDetailActivityBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, and a value of the wrong type for detail throws
    // ClassCastException at the cast.
    if (android.databinding.BR.detail == variableId) {
      setDetail((DetailResult) variable);
      return true;
    }
    return false;
  }

}
