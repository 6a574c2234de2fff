/*
 * A click listener that hands each clicked View to LoginActivity.onAutoLoginClick, so the
 * activity's own method does all the work.
 */
package com.sylevo.mobile.school.portal.login;

import android.view.View;

final class AltLoginSecondaryClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private AltLoginSecondaryClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener bound to the given activity.
   */
  public static View.OnClickListener create(LoginActivity activity) {
    return new AltLoginSecondaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onAutoLoginClick(view);
  }
}
