/*
 * When the popup window is dismissed, this calls HomeActivity.restoreBackground. Each instance
 * holds the activity given to create and nothing else.
 */
package com.personal.videobrowser.ui.activity;

import android.widget.PopupWindow;

final class HomeDismissListener implements PopupWindow.OnDismissListener {
  private final HomeActivity activity;

  private HomeDismissListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static PopupWindow.OnDismissListener create(HomeActivity activity) {
    return new HomeDismissListener(activity);
  }

  @Override public void onDismiss() {
    activity.restoreBackground();
  }
}
