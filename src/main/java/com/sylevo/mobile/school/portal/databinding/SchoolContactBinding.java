/*
 * Gives typed access to a contact screen: a RecyclerView list, two EditText inputs and a
 * read-prompt row. mapBindings places the five ids in slots 1 to 5 and the LinearLayout root in
 * slot 0, which is why the array size is 6. The binding holds no variables, so text entry, list
 * adapters and filtering all go through these public fields from outside. Its own state is a
 * single lock-guarded dirty flag that the constructor sets and executeBindings clears.
 */
package com.sylevo.mobile.school.portal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylevo.tzyjy.teacher.R;

public class SchoolContactBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  public final RecyclerView baseRv;
  public final EditText groupEt;
  private final LinearLayout rootLayout;
  public final TextView readPrompt;
  public final LinearLayout readRl;
  public final EditText userEt;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.read_rl, 1);
    sViewsWithIds.put(R.id.read_prompt, 2);
    sViewsWithIds.put(R.id.group_et, 3);
    sViewsWithIds.put(R.id.user_et, 4);
    sViewsWithIds.put(R.id.base_rv, 5);
  }

  private long dirtyFlags = -1;

  public SchoolContactBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    // baseRv takes the last slot, 5; raising the array size passed to mapBindings is only needed
    // if an id is added beyond it.
    this.baseRv = (RecyclerView) bindings[5];
    this.groupEt = (EditText) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.readPrompt = (TextView) bindings[2];
    // readRl is a LinearLayout distinct from the root; it is found by its own id, whereas the root
    // comes from slot 0.
    this.readRl = (LinearLayout) bindings[1];
    this.userEt = (EditText) bindings[4];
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
    // The snapshot is taken under the same lock that invalidateAll uses, so a flag set and a flag
    // clear never interleave.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  public static SchoolContactBinding bind(View view, DataBindingComponent bindingComponent) {
    // The marker tag ends in _0, and only that exact string is accepted; anything else throws
    // before any cast is attempted.
    if (!"layout/school_contact_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new SchoolContactBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
