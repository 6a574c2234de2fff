/*
 * Wraps a left-column timetable cell that shows a lesson number and a lesson time in two
 * TextViews. The two ids fill slots 1 and 2 and the LinearLayout root fills slot 0, giving an
 * array of 3. Text is set by caller code through the public fields. The single dirty flag, guarded
 * by the instance lock, only records whether a pass is still pending.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class TableLeftLessonItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView lessonNum;
  public final TextView lessonTime;
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lesson_num, 1);
    sViewsWithIds.put(R.id.lesson_time, 2);
  }

  private long dirtyFlags = -1;

  public TableLeftLessonItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The size of 3 is one more than the highest slot, 2, registered for lesson_time.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.lessonNum = (TextView) bindings[1];
    this.lessonTime = (TextView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root tag is cleared, and setRootTag then stores this binding on the same root view.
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
      // Clearing to zero here is what makes hasPendingBindings return false afterwards.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  public static TableLeftLessonItemBinding bind(View view, DataBindingComponent bindingComponent) {
    if (!"layout/table_left_lesson_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TableLeftLessonItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
