/*
 * Click listener for the rightIv arrow that forwards each click to the fragment's onNextWeekClick,
 * holding the fragment for as long as the view keeps the listener.
 */
package com.sylevo.mobile.school.portal.ui.portal.schoolmanager.playground.use;

import android.view.View;

final class NextWeekClickListener implements View.OnClickListener {
  private final ClassRoomUseFragment fragment;

  private NextWeekClickListener(ClassRoomUseFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ClassRoomUseFragment fragment) {
    return new NextWeekClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onNextWeekClick(view);
  }
}
