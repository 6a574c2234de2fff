/*
 * Binds a vote-creation form held in a ScrollView whose LinearLayout child embeds an included
 * choose-people layout with its own LayoutChoosePeopleBinding. The constructor maps 24 slots,
 * wires the included binding as a child, and then invalidates both itself and the child. Changes
 * reported by the child set a dirty bit here, and hasPendingBindings() looks at both bindings.
 * executeBindings() clears this binding's flags before running the child's pending bindings. The
 * form widgets themselves are only looked up, never written to.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class VoteCreateActivityBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      new IncludedLayouts(24);
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    // The include inside the view in slot 1 is built as a LayoutChoosePeopleBinding from
    // layout_choose_people and stored in slot 2, which the constructor reads as choosePeople.
    INCLUDES.setIncludes(1,
        new String[] {"layout_choose_people"},
        new int[] {2},
        new int[] {R.layout.layout_choose_people});
    VIEW_IDS.put(R.id.current_class, 3);
    VIEW_IDS.put(R.id.current_class_tv, 4);
    VIEW_IDS.put(R.id.classfy_flag, 5);
    VIEW_IDS.put(R.id.classfy_flag_tv, 6);
    VIEW_IDS.put(R.id.hdfl_et, 7);
    VIEW_IDS.put(R.id.select_classfy, 8);
    VIEW_IDS.put(R.id.sp_book_classify, 9);
    VIEW_IDS.put(R.id.new_book_desc_rl, 10);
    VIEW_IDS.put(R.id.time_prompt, 11);
    VIEW_IDS.put(R.id.book_author_tv, 12);
    VIEW_IDS.put(R.id.pra_time_et, 13);
    VIEW_IDS.put(R.id.new_vote_choose_rl, 14);
    VIEW_IDS.put(R.id.choose_prompt, 15);
    VIEW_IDS.put(R.id.vote_choose_tv, 16);
    VIEW_IDS.put(R.id.new_choose_icon, 17);
    VIEW_IDS.put(R.id.new_book_desc_author, 18);
    VIEW_IDS.put(R.id.book_number_tv, 19);
    VIEW_IDS.put(R.id.vote_title, 20);
    VIEW_IDS.put(R.id.toupiao_option_rv, 21);
    VIEW_IDS.put(R.id.add_new_vote_option, 22);
    VIEW_IDS.put(R.id.create_new_vote_btn, 23);
  }
  // views
  public final android.widget.LinearLayout addNewVoteOption;
  public final android.widget.TextView bookAuthorTv;
  public final android.widget.TextView bookNumberTv;
  public final LayoutChoosePeopleBinding choosePeople;
  public final android.widget.TextView choosePrompt;
  public final android.widget.TextView classfyFlag;
  public final android.widget.TextView classfyFlagTv;
  public final android.widget.Button createNewVoteBtn;
  public final android.widget.LinearLayout currentClass;
  public final android.widget.TextView currentClassTv;
  public final android.widget.EditText hdflEt;
  public final android.widget.LinearLayout newBookDescAuthor;
  public final android.widget.RelativeLayout newBookDescRl;
  public final android.widget.CheckBox newChooseIcon;
  public final android.widget.RelativeLayout newVoteChooseRl;
  public final android.widget.TextView praTime;
  public final android.widget.RelativeLayout selectClassfy;
  public final com.sylevo.mobile.commonlibrary.view.BetterSpinner spBookClassify;
  public final android.widget.TextView timePrompt;
  public final com.sylevo.mobile.jxhd.view.VoteOptionListView toupiaoOptionRv;
  public final android.widget.TextView voteChooseTv;
  public final android.widget.EditText voteTitle;
  // 0x1: included layout changed, 0x2: invalidate all
  private long dirtyFlags = -1;
  private final android.widget.ScrollView scrollRoot;
  private final android.widget.LinearLayout root;

  public VoteCreateActivityBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observed local field, and onFieldChange() treats local id 0 as the
    // included choosePeople binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS);
    this.addNewVoteOption = (android.widget.LinearLayout) bindings[22];
    this.bookAuthorTv = (android.widget.TextView) bindings[12];
    this.bookNumberTv = (android.widget.TextView) bindings[19];
    this.choosePeople = (LayoutChoosePeopleBinding) bindings[2];
    // Registers choosePeople as contained in this binding, so rebind requests from the child go
    // through this binding.
    setContainedBinding(this.choosePeople);
    this.choosePrompt = (android.widget.TextView) bindings[15];
    this.classfyFlag = (android.widget.TextView) bindings[5];
    this.classfyFlagTv = (android.widget.TextView) bindings[6];
    this.createNewVoteBtn = (android.widget.Button) bindings[23];
    this.currentClass = (android.widget.LinearLayout) bindings[3];
    this.currentClassTv = (android.widget.TextView) bindings[4];
    this.hdflEt = (android.widget.EditText) bindings[7];
    // Two root tags are cleared: the ScrollView in slot 0 is the view passed in, and the
    // LinearLayout in slot 1 is the one that holds the include.
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.root = (android.widget.LinearLayout) bindings[1];
    this.root.setTag(null);
    this.newBookDescAuthor = (android.widget.LinearLayout) bindings[18];
    this.newBookDescRl = (android.widget.RelativeLayout) bindings[10];
    this.newChooseIcon = (android.widget.CheckBox) bindings[17];
    this.newVoteChooseRl = (android.widget.RelativeLayout) bindings[14];
    this.praTime = (android.widget.TextView) bindings[13];
    this.selectClassfy = (android.widget.RelativeLayout) bindings[8];
    this.spBookClassify = (com.sylevo.mobile.commonlibrary.view.BetterSpinner) bindings[9];
    this.timePrompt = (android.widget.TextView) bindings[11];
    this.toupiaoOptionRv = (com.sylevo.mobile.jxhd.view.VoteOptionListView) bindings[21];
    this.voteChooseTv = (android.widget.TextView) bindings[16];
    this.voteTitle = (android.widget.EditText) bindings[20];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Cascades, so the included layout also marks itself fully dirty and both bindings bind again
    // on the next pass.
    choosePeople.invalidateAll();
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flags, so pending work in the include alone still reports
    // true.
    if (choosePeople.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is known; any other id is ignored and returns
    // false.
    switch (localFieldId) {
        case 0 :
            return onChoosePeopleChanged((LayoutChoosePeopleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChoosePeopleChanged(LayoutChoosePeopleBinding ChoosePeople, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true to request a rebind; other field ids from the child
    // are ignored.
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
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Always runs the included binding's pending work, whatever bits were set, since this binding
    // writes no views of its own.
    executeBindingsOn(choosePeople);
  }

  public static VoteCreateActivityBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      if (!"layout/vote_create_activity_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new VoteCreateActivityBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
