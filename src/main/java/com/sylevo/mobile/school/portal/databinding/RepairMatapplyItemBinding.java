/*
 * Binds a two-text row with a left and a right attribute, looking up both TextViews once through
 * mapBindings and keeping them as public fields. The root LinearLayout sits in slot 0 and the two
 * ids map to slots 1 and 2, which is why the array has 3 entries. Rebinding only sets and clears a
 * lock-guarded dirty flag, because the layout declares no variables and setVariable accepts none.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class RepairMatapplyItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView leftAttrTv;
  private final LinearLayout rootLayout;
  public final TextView rightAttrTv;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.left_attr_tv, 1);
    sViewsWithIds.put(R.id.right_attr_tv, 2);
  }

  private long dirtyFlags = -1;

  public RepairMatapplyItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.leftAttrTv = (TextView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's plain tag once mapping has read it; setRootTag then attaches this binding
    // to the root view.
    this.rootLayout.setTag(null);
    this.rightAttrTv = (TextView) bindings[2];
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
      // Takes a snapshot and resets it under the lock, so an invalidateAll that arrives during a
      // pass leaves a fresh pending bind instead of being wiped out.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  public static RepairMatapplyItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/repair_matapply_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepairMatapplyItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
