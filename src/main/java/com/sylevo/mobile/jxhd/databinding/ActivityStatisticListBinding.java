/*
 * Gives typed access to the grade and class spinners, two indicator images and the statistic list
 * of a LinearLayout screen, each looked up once when the binding is constructed. The static
 * VIEW_IDS table tells mapBindings which of the six array slots each id fills, and the constructor
 * casts each slot to its widget type. There are no variables or observable fields, so the
 * dirty-flag methods only track whether the one pending rebind has run.
 */
package com.sylevo.mobile.jxhd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.sylevo.tzyjy.teacher.R;

public class ActivityStatisticListBinding extends ViewDataBinding {
  private static final IncludedLayouts INCLUDES =
      null;
  private static final SparseIntArray VIEW_IDS =
      new SparseIntArray();
  static {
    // These slot numbers must stay below the array size 6 given to mapBindings and must match the
    // indexes read in the constructor.
    VIEW_IDS.put(R.id.spinner_grade, 1);
    VIEW_IDS.put(R.id.spinner_class, 2);
    VIEW_IDS.put(R.id.indicator_image1, 3);
    VIEW_IDS.put(R.id.indicator_image2, 4);
    VIEW_IDS.put(R.id.statistic_list, 5);
  }
  // views
  public final android.widget.ImageView indicatorImage1;
  public final android.widget.ImageView indicatorImage2;
  public final com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner spinnerClass;
  public final com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner spinnerGrade;
  public final com.jcodecraeer.xrecyclerview.XRecyclerView statisticList;
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout root;

  public ActivityStatisticListBinding(DataBindingComponent bindingComponent, View root) {
    // The 0 says this binding watches no observable fields, which is why onFieldChange() always
    // returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS);
    this.indicatorImage1 = (android.widget.ImageView) bindings[3];
    this.indicatorImage2 = (android.widget.ImageView) bindings[4];
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    this.spinnerClass = (com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner) bindings[2];
    this.spinnerGrade = (com.sylevo.mobile.commonlibrary.commonwidget.nicespinner.NiceSpinner) bindings[1];
    this.statisticList = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[5];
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
    // Only clears the flags under the lock; with no bound expressions there is nothing to write to
    // the views.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  public static ActivityStatisticListBinding bind(View view, 
      DataBindingComponent bindingComponent) {
      if (!"layout/activity_statistic_list_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      }
      return new ActivityStatisticListBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

}
