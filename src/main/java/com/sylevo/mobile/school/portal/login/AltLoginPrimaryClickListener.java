package com.sylevo.mobile.school.portal.login;

import android.view.View;

final class AltLoginPrimaryClickListener implements View.OnClickListener {
  private final LoginActivityUseChangzhi activity;

  private AltLoginPrimaryClickListener(LoginActivityUseChangzhi activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivityUseChangzhi activity) {
    return new AltLoginPrimaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // A click here triggers onRememberClick. The listener keeps no state besides the activity.
    activity.onRememberClick(view);
  }
}
