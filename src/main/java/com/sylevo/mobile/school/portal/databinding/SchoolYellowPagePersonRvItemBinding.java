/*
 * Gives a person row in a directory list its head image, name text and phone text as public
 * fields. The constructor maps the three ids to slots 1 to 3 with mapBindings, takes the
 * RelativeLayout root from slot 0, and registers this binding on the root. Nothing is bound from
 * data here: invalidateAll, hasPendingBindings and executeBindings only cycle a lock-guarded dirty
 * flag.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class SchoolYellowPagePersonRvItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final ImageView headImg;
  public final TextView itemTv;
  public final TextView phoneTv;
  private final RelativeLayout rootLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids carry a long prefix, so the short field names headImg, itemTv and phoneTv are each
    // tied to their id only through these slot numbers.
    sViewsWithIds.put(R.id.school_yellow_page_person_rv_head_img, 1);
    sViewsWithIds.put(R.id.school_yellow_page_person_rv_item_tv, 2);
    sViewsWithIds.put(R.id.school_yellow_page_person_rv_phone_tv, 3);
  }

  private long dirtyFlags = -1;

  public SchoolYellowPagePersonRvItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Four slots are mapped: the root plus the three identified views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headImg = (ImageView) bindings[1];
    this.itemTv = (TextView) bindings[2];
    this.phoneTv = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A value of 1 is the only non-zero state after construction, and executeBindings
            // brings it back to 0.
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

  public static SchoolYellowPagePersonRvItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws for a view that does not carry the marker tag of the person row layout.
    if (!"layout/school_yellow_page_person_rv_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SchoolYellowPagePersonRvItemBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
