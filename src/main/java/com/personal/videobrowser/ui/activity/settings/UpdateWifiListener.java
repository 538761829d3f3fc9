/*
 * Adapts the toggle callback to one SetDownloadActivity method. create binds an activity, and each
 * tap on the update switch reaches onUpdateWifiChanged.
 */
package com.personal.videobrowser.ui.activity.settings;

import com.personal.videobrowser.ui.customview.IToggleButton;

/**
 * Passes the check-updates switch's state straight to onUpdateWifiChanged.
 */
final class UpdateWifiListener implements IToggleButton.OnCheckedChangeListener {
  private final SetDownloadActivity activity;

  private UpdateWifiListener(SetDownloadActivity activity) {
    this.activity = activity;
  }

  public static IToggleButton.OnCheckedChangeListener create(SetDownloadActivity activity) {
    return new UpdateWifiListener(activity);
  }

  /**
   * selected is the state after the flip, not the one before the tap.
   */
  @Override public void onCheckedChanged(IToggleButton button, boolean selected) {
    activity.onUpdateWifiChanged(button, selected);
  }
}
