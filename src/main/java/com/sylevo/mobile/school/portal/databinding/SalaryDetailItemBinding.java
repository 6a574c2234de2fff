/*
 * Shows one salary entry as two label/value pairs taken from a SalaryListActivity.SalaryItem.
 * setItem, or setVariable with BR.item, stores the item, marks bit 0 dirty and schedules a rebind;
 * executeBindings then copies the item's four string fields into the four TextViews. sViewsWithIds
 * is null, so mapBindings finds the text views by their binding tags instead of by id.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.mobile.school.portal.ui.portal.schoolmanager.salary.SalaryListActivity;

public class SalaryDetailItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView firstText;
  public final TextView fourthText;
  private SalaryListActivity.SalaryItem item;
  public final TextView secondText;
  private final LinearLayout rootLayout;
  public final TextView thirdText;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // Bit 0: item changed; bit 1: rebind everything.
  private long dirtyFlags = -1;

  public SalaryDetailItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot order does not follow the field names. Slots 1 and 3 hold the label views (thirdText
    // and fourthText), and slots 2 and 4 hold the value views.
    this.firstText = (TextView) bindings[2];
    this.firstText.setTag(null);
    this.secondText = (TextView) bindings[4];
    this.secondText.setTag(null);
    this.thirdText = (TextView) bindings[1];
    this.thirdText.setTag(null);
    this.fourthText = (TextView) bindings[3];
    this.fourthText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Here the constructor's call turns the initial -1 into 0x2, and a later setItem ORs
            // in 0x1 to make 0x3.
            dirtyFlags = 0x2L;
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

  public void setItem(SalaryListActivity.SalaryItem item) {
    // The reference is stored before the flag is raised, so the pass that requestRebind schedules
    // reads the new item.
    this.item = item;
    synchronized(this) {
            dirtyFlags |= 0x1L;
    }
    super.notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String itemRightLabel = null;
    String itemLeftLabel = null;
    String itemLeftValue = null;
    String itemRightValue = null;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SalaryListActivity.SalaryItem item = this.item;

    // Either bit (mask 0x3) triggers a full refresh. For example, flags of 0x2 after construction
    // give 0x2 & 0x3 = 2, which is non-zero, so the views are written even before any item is set.
    // A null item leaves all four strings null, and null is passed to each view.
    if (((dirtyFlags & 0x3L) != 0) && (item != null)) {
      itemRightLabel = item.rightLabel;
      itemLeftLabel = item.leftLabel;
      itemLeftValue = item.leftValue;
      itemRightValue = item.rightValue;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, itemLeftValue);
      TextViewBindingAdapter.setText(this.secondText, itemRightValue);
      TextViewBindingAdapter.setText(this.thirdText, itemLeftLabel);
      TextViewBindingAdapter.setText(this.fourthText, itemRightLabel);
    }
  }

  public static SalaryDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/salary_detail_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SalaryDetailItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A value of another type under this id fails the cast with a ClassCastException; any other id
    // returns false and is ignored.
    if (android.databinding.BR.item == variableId) {
      setItem((SalaryListActivity.SalaryItem) variable);
      return true;
    }
    return false;
  }
}
