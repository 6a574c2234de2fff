/*
 * A click listener that hands each clicked View to LoginActivity.onRememberClick, keeping a
 * reference to that activity.
 */
package com.sylevo.mobile.school.portal.login;

import android.view.View;

final class AltLoginPrimaryClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private AltLoginPrimaryClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new AltLoginPrimaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed through unchanged.
    activity.onRememberClick(view);
  }
}
