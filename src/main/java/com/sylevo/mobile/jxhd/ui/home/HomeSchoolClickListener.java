/*
 * Forwards every click, with the clicked view, to HomeSchoolInteActivity.onBackClick. Instances
 * come only from create, because the constructor is private.
 */
package com.sylevo.mobile.jxhd.ui.home;

import android.view.View;

final class HomeSchoolClickListener implements View.OnClickListener {
  private final HomeSchoolInteActivity activity;

  private HomeSchoolClickListener(HomeSchoolInteActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(HomeSchoolInteActivity activity) {
    return new HomeSchoolClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }
}
