package com.personal.videobrowser.ui.activity;

/**
 * Wraps dimBackground in a Runnable so it can be posted or handed to an executor.
 */
final class HomeStartupTask implements Runnable {
  private final HomeActivity activity;

  private HomeStartupTask(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new HomeStartupTask(activity);
  }

  @Override public void run() {
    activity.dimBackground();
  }
}
