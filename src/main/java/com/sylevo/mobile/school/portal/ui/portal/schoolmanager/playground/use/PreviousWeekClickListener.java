/*
 * Click listener for the leftIv arrow that forwards each click to the fragment's
 * onPreviousWeekClick, holding the fragment for as long as the view keeps the listener.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import android.view.View;

final class PreviousWeekClickListener implements View.OnClickListener {
  private final ClassRoomUseFragment fragment;

  private PreviousWeekClickListener(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ClassRoomUseFragment fragment) {
    return new PreviousWeekClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onPreviousWeekClick(view);
  }
}
