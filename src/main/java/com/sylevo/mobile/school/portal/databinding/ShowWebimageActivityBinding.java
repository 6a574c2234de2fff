/*
 * Holds the single PhotoView of an image-viewing screen, inside a FrameLayout root, for code that
 * loads and zooms the image. mapBindings fills two slots: the root in 0 and web_img in 1. With no
 * layout variables, the binding cycle only sets, reports and clears a dirty flag under the
 * instance lock.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.sylevo.tzyjy.teacher.R;

import uk.co.senab.photoview.PhotoView;

public class ShowWebimageActivityBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout rootLayout;
  public final PhotoView webImg;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_img, 1);
  }

  private long dirtyFlags = -1;

  public ShowWebimageActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Array size 2 covers slot 0 for the root and slot 1 for webImg.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.webImg = (PhotoView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Marks a pass as pending, and requestRebind schedules it.
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the lock so the result reflects the most recent invalidateAll or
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

  public static ShowWebimageActivityBinding bind(View view, DataBindingComponent bindingComponent) {
    // The check runs before the constructor, so a mismatched view never reaches the cast to
    // PhotoView.
    if (!"layout/show_webimage_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ShowWebimageActivityBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
