/*
 * Wraps one cell of a timetable, a single TextView for lesson, teacher or subject text inside a
 * LinearLayout root. mapBindings resolves lesson_teacher_subject to slot 1 and the root to slot 0,
 * and the constructor keeps the text view as a public field. Filling the text is left to the
 * caller, since there are no variables. The lock-guarded dirty flag only tracks whether a pass is
 * pending.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class TableContentItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView lessonTeacherSubject;
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lesson_teacher_subject, 1);
  }

  private long dirtyFlags = -1;

  public TableContentItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    // The cast requires the view under lesson_teacher_subject to be a TextView; any other type
    // throws at construction.
    this.lessonTeacherSubject = (TextView) bindings[1];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only bit 0 is ever used; invalidateAll sets it and executeBindings clears it.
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

  public static TableContentItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Cells inflated from any other layout are refused here with the tag that was found.
    if (!"layout/table_content_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TableContentItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
