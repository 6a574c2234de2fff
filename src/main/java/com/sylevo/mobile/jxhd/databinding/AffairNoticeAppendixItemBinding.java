/*
 * Exposes the link image and the ShareAppendixTextView of an appendix list item, both found by id
 * in a LinearLayout root when the binding is created. bind() accepts only a view tagged for this
 * layout. The constructor fills the three-slot array and sets up the dirty flag, and later rebinds
 * just reset that flag because no data is bound.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class AffairNoticeAppendixItemBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      null;
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.appendix_link_img, 1);
    VIEW_IDS.put(R.id.appendix_url, 2);
  }
  // views
  public final android.widget.ImageView appendixLinkImg;
  public final com.sylevo.mobile.jxhd.view.ShareAppendixTextView appendixUrl;
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout root;

  public AffairNoticeAppendixItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Size 3 covers the root in slot 0 plus the two ids listed in VIEW_IDS.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS);
    this.appendixLinkImg = (android.widget.ImageView) bindings[1];
    this.appendixUrl = (com.sylevo.mobile.jxhd.view.ShareAppendixTextView) bindings[2];
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // Locking on this means an update from another thread can't be lost between executeBindings()
    // reading the field and zeroing it.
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

  public static AffairNoticeAppendixItemBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      if (!"layout/affair_notice_appendix_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new AffairNoticeAppendixItemBinding(bindingComponent, view);
  }

  /**
   * Returns false for every id because the layout declares no variables, so callers can tell that
   * a setVariable call had no effect.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
