/*
 * Gives typed access to the title, ProgressBar and count text of one vote option row, each located
 * once by id in a LinearLayout root. The binding holds no data variables. Its single dirty bit is
 * set by invalidateAll(), reported by hasPendingBindings() and cleared by executeBindings(), which
 * writes nothing to the views.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class VoteOptionItemBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      null;
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.option_title, 1);
    VIEW_IDS.put(R.id.option_progress, 2);
    VIEW_IDS.put(R.id.option_count, 3);
  }
  // views
  public final android.widget.TextView optionCount;
  public final android.widget.ProgressBar optionProgress;
  public final android.widget.TextView optionTitle;
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout root;

  public VoteOptionItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 4 is the root in slot 0 plus the three slots listed in VIEW_IDS.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS);
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.optionCount = (android.widget.TextView) bindings[3];
    this.optionProgress = (android.widget.ProgressBar) bindings[2];
    this.optionTitle = (android.widget.TextView) bindings[1];
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // Held under the same lock that executeBindings() uses to read and zero the flag, so a set and
    // a clear cannot interleave.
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

  /**
   * No observable fields were registered (the 0 passed to super), so every change callback is
   * declined.
   */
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

  public static VoteOptionItemBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      if (!"layout/vote_option_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new VoteOptionItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
