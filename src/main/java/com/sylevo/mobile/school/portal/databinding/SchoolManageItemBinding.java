/*
 * Wraps one entry of a management grid or list: an ImageView icon and a TextView caption under a
 * LinearLayout root. The two ids map to slots 1 and 2 and the root to slot 0, so three slots are
 * mapped. Icon and caption are set by caller code through the public fields, because the layout
 * declares no variables. The dirty flag only records whether a pass is pending.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class SchoolManageItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final ImageView manageImg;
  public final TextView manageTv;
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.manage_img, 1);
    sViewsWithIds.put(R.id.manage_tv, 2);
  }

  private long dirtyFlags = -1;

  public SchoolManageItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    // Slot 1 must be an ImageView and slot 2 a TextView, matching the order of the puts in the
    // static block.
    this.manageImg = (ImageView) bindings[1];
    this.manageTv = (TextView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is dropped here and replaced by the binding itself when setRootTag runs on
    // the next step.
    this.rootLayout.setTag(null);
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

  public static SchoolManageItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Guards against binding a view from another layout, which would otherwise fail later with a
    // less clear cast error.
    if (!"layout/school_manage_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SchoolManageItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
