/*
 * Sends a view click to HomeActivity.openAddLabel with the clicked view. It matches
 * EditLabelClickListener but is bound to the home activity.
 */
package com.personal.videobrowser.ui.activity;

import android.view.View;

final class HomeViewClickListener implements View.OnClickListener {
  private final HomeActivity activity;

  private HomeViewClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(HomeActivity activity) {
    return new HomeViewClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.openAddLabel(view);
  }
}
