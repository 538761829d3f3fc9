/*
 * Adapts the toggle callback to one SetDownloadActivity method. create binds an activity, and each
 * tap on the download switch reaches onDownloadWifiChanged.
 */
package com.personal.videobrowser.ui.activity.settings;

import com.personal.videobrowser.ui.customview.IToggleButton;

/**
 * Passes the download switch's state straight to onDownloadWifiChanged.
 */
final class DownloadWifiListener implements IToggleButton.OnCheckedChangeListener {
  private final SetDownloadActivity activity;

  private DownloadWifiListener(SetDownloadActivity activity) {
    this.activity = activity;
  }

  public static IToggleButton.OnCheckedChangeListener create(SetDownloadActivity activity) {
    return new DownloadWifiListener(activity);
  }

  /**
   * selected is the new state, because IToggleButton.performClick flips it before calling
   * listeners.
   */
  @Override public void onCheckedChanged(IToggleButton button, boolean selected) {
    activity.onDownloadWifiChanged(button, selected);
  }
}
