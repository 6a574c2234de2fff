/*
 * Holds a typed reference to the FrameLayout with id body inside a RelativeLayout root, found once
 * by mapBindings when the binding is built. bind() checks the view's layout tag before building.
 * The constructor maps the views, then invalidateAll() sets the dirty bit and requests a rebind.
 * executeBindings() only clears that bit, because the layout binds no variables.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class ActivityShareListBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      null;
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    // Slot 1 of the bindings array receives the view with this id, and slot 0 holds the root.
    VIEW_IDS.put(R.id.body, 1);
  }
  // views
  public final android.widget.FrameLayout body;
  /**
   * Starts with every bit set, so hasPendingBindings() is true before the constructor's
   * invalidateAll() narrows it to 0x1.
   */
  private long dirtyFlags = -1;
  private final android.widget.RelativeLayout root;

  public ActivityShareListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS);
    this.body = (android.widget.FrameLayout) bindings[1];
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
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

  public static ActivityShareListBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      // A missing or different tag fails equals, so a view from another layout throws here instead
      // of being cast to the wrong types.
      if (!"layout/activity_sharelist_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ActivityShareListBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
