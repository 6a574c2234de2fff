/*
 * Caches the three TextViews of a salary-list row (playgroundName, applyPeople and applyUseTime)
 * so an adapter can set their text directly. The ids map to slots 1 to 3 and the root to slot 0,
 * so mapBindings is given an array size of 4. A lock-guarded dirty flag goes through set, report
 * and clear, but there are no variables, so executeBindings changes no view.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class SalaryListItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView applyPeople;
  public final TextView applyUseTime;
  private final LinearLayout rootLayout;
  public final TextView playgroundName;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playground_name, 1);
    sViewsWithIds.put(R.id.apply_people, 2);
    sViewsWithIds.put(R.id.apply_use_time, 3);
  }

  private long dirtyFlags = -1;

  public SalaryListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The array length must exceed the highest slot in sViewsWithIds, which is 3; a smaller size
    // would leave the last view out of reach.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.applyPeople = (TextView) bindings[2];
    this.applyUseTime = (TextView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.playgroundName = (TextView) bindings[1];
    setRootTag(root);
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
      // Any non-zero flag means a pass is still due, and it returns to zero only inside
      // executeBindings.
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

  public static SalaryListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws when the view came from a different layout, and reports the tag that was actually
    // found.
    if (!"layout/salary_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SalaryListItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
