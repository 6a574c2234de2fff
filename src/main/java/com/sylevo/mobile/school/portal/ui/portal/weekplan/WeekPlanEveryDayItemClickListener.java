/*
 * Routes the recycler adapter's item clicks to WeekPlanEveryDayActivity, passing the clicked view
 * and its adapter position unchanged to onDayClick; create is the only way to build one and fixes
 * the activity it talks to.
 */
package com.sylevo.mobile.school.portal.ui.portal.weekplan;

import android.view.View;

import com.sylevo.mobile.commonlibrary.baseadapter.BaseRecyclerAdapter.OnItemClickListener;

final class WeekPlanEveryDayItemClickListener implements OnItemClickListener {
  private final WeekPlanEveryDayActivity activity;

  private WeekPlanEveryDayItemClickListener(WeekPlanEveryDayActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(WeekPlanEveryDayActivity activity) {
    return new WeekPlanEveryDayItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int position) {
    activity.onDayClick(view, position);
  }
}
