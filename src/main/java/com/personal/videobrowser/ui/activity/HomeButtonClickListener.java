/*
 * Routes a view click to HomeActivity.onHotTagClick with the clicked view. The listener keeps only
 * the activity reference passed to create.
 */
package com.personal.videobrowser.ui.activity;

import android.view.View;

final class HomeButtonClickListener implements View.OnClickListener {
  private final HomeActivity activity;

  private HomeButtonClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(HomeActivity activity) {
    return new HomeButtonClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.onHotTagClick(view);
  }
}
