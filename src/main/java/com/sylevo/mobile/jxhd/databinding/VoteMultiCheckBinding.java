/*
 * Holds the RadioButton and title TextView of one option row in a RelativeLayout, looked up by id
 * when the binding is built. Nothing is bound from data, so the dirty flag only records whether a
 * rebind is outstanding: invalidateAll() sets it and executeBindings() clears it.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class VoteMultiCheckBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      null;
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.option_check, 1);
    VIEW_IDS.put(R.id.option_title, 2);
  }
  // views
  public final android.widget.RadioButton optionCheck;
  public final android.widget.TextView optionTitle;
  private long dirtyFlags = -1;
  private final android.widget.RelativeLayout root;

  public VoteMultiCheckBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root at 0, option_check at 1 and option_title at 2, matching the VIEW_IDS
    // entries above.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.optionCheck = (android.widget.RadioButton) bindings[1];
    this.optionTitle = (android.widget.TextView) bindings[2];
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

  /**
   * Returns true from construction until the first executeBindings() pass clears the flag, and
   * again after each invalidateAll().
   */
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

  public static VoteMultiCheckBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      // Calling bind() on a view from any other layout, or on one without a tag, throws
      // RuntimeException naming the tag it found.
      if (!"layout/vote_multi_check_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new VoteMultiCheckBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
