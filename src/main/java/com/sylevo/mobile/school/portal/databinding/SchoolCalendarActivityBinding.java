/*
 * Exposes the views of a calendar screen: an appendix row with a prompt and a text, plus a
 * zoomable PhotoView for the calendar image. The constructor resolves the four ids into slots 1 to
 * 4 through mapBindings, with the RelativeLayout root in slot 0, and casts each slot to its field.
 * Caller code fills these views itself, because the layout has no variables. The lock-guarded
 * dirty flag only tracks whether a pass is pending, and executeBindings clears it without touching
 * any view.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

import uk.co.senab.photoview.PhotoView;

public class SchoolCalendarActivityBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final TextView appendixPrompt;
  public final RelativeLayout appendixRl;
  public final TextView appendixTv;
  public final PhotoView calendarImg;
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appendix_rl, 1);
    sViewsWithIds.put(R.id.appendix_prompt, 2);
    sViewsWithIds.put(R.id.appendix_tv, 3);
    sViewsWithIds.put(R.id.calendar_img, 4);
  }

  private long dirtyFlags = -1;

  public SchoolCalendarActivityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.appendixPrompt = (TextView) bindings[2];
    this.appendixRl = (RelativeLayout) bindings[1];
    this.appendixTv = (TextView) bindings[3];
    // The cast throws a ClassCastException if the layout declares any widget other than a
    // PhotoView under calendar_img.
    this.calendarImg = (PhotoView) bindings[4];
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets the one dirty bit under the lock; requestRebind then schedules executeBindings,
            // which resets it to zero.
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

  public static SchoolCalendarActivityBinding bind(View view, DataBindingComponent bindingComponent) {
    // A root that lacks this marker tag was not inflated from school_calendar_activity, so
    // construction is refused with the offending tag in the message.
    if (!"layout/school_calendar_activity_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SchoolCalendarActivityBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
