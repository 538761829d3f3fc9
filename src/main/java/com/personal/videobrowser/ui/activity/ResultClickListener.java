/*
 * Sends a view click to ResultActivity.showSourceToast and passes the clicked view. create binds a
 * new instance to one activity, and nothing else is stored.
 */
package com.personal.videobrowser.ui.activity;

import android.view.View;

final class ResultClickListener implements View.OnClickListener {
  private final ResultActivity activity;

  private ResultClickListener(ResultActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(ResultActivity activity) {
    return new ResultClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.showSourceToast(view);
  }
}
