/*
 * Forwards clicks on the floating action button, which initViews wires up, to
 * ShareListFragment.onCreateShareClick, which opens the share-creation screen for a result.
 */
package com.sylevo.mobile.jxhd.ui.share;

import android.view.View;

final class CreateShareClickListener implements View.OnClickListener {
  private final ShareListFragment fragment;

  private CreateShareClickListener(ShareListFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareListFragment fragment) {
    return new CreateShareClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onCreateShareClick(v);
  }
}
