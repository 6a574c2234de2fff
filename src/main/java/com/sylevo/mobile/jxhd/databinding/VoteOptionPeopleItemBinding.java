/*
 * Exposes the prompt TextView of a vote-option people row, found by the id vote_option_prompt
 * inside a LinearLayout root. bind() checks the layout tag, and the constructor maps the two slots
 * and marks the binding dirty. executeBindings() simply clears that mark because no data is bound.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class VoteOptionPeopleItemBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      null;
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    // The field votePromptTv reads this slot, so the id and the field name differ; changing the id
    // in the layout means changing this entry.
    VIEW_IDS.put(R.id.vote_option_prompt, 1);
  }
  // views
  public final android.widget.TextView votePromptTv;
  /**
   * Every bit is set at first; invalidateAll() in the constructor lowers it to 0x1, and
   * executeBindings() returns it to 0.
   */
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout root;

  public VoteOptionPeopleItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.votePromptTv = (android.widget.TextView) bindings[1];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  public static VoteOptionPeopleItemBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      if (!"layout/vote_option_people_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new VoteOptionPeopleItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
