/*
 * Holds direct references to the seven identified views of one repair-list row, so callers can
 * fill them without searching the hierarchy. The static id table maps each view id to a slot in
 * the array that mapBindings fills, and the constructor casts each slot to its widget type. A
 * dirty-flag word guarded by the instance lock drives the rebind cycle: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. The layout declares no variables,
 * so a binding pass writes nothing to the views.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class RepairListItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView applyPeople;
  public final TextView applyRepairTime;
  private final LinearLayout rootLayout;
  public final TextView repairApplyItemTitle;
  public final TextView repairPeople;
  public final TextView repairTime;
  public final TextView statusTv;
  public final RelativeLayout typeBackgroundRl;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 1 because slot 0 holds the root view. The array size of 8 passed to
    // mapBindings is the highest slot, 7, plus one.
    sViewsWithIds.put(R.id.type_background_rl, 1);
    sViewsWithIds.put(R.id.repair_apply_item_title, 2);
    sViewsWithIds.put(R.id.status_tv, 3);
    sViewsWithIds.put(R.id.apply_people, 4);
    sViewsWithIds.put(R.id.apply_repair_time, 5);
    sViewsWithIds.put(R.id.repair_people, 6);
    sViewsWithIds.put(R.id.repair_time, 7);
  }

  /**
   * Starts with every bit set, so a bind is pending from the moment the object exists;
   * invalidateAll in the constructor narrows it to the single bit this class uses.
   */
  private long dirtyFlags = -1;

  public RepairListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.applyPeople = (TextView) bindings[4];
    this.applyRepairTime = (TextView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.repairApplyItemTitle = (TextView) bindings[2];
    this.repairPeople = (TextView) bindings[6];
    this.repairTime = (TextView) bindings[7];
    this.statusTv = (TextView) bindings[3];
    this.typeBackgroundRl = (RelativeLayout) bindings[1];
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  public static RepairListItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a root inflated from any other layout: only the exact marker tag is accepted, so the
    // constructor's casts run on the expected widget types.
    if (!"layout/repair_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new RepairListItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
