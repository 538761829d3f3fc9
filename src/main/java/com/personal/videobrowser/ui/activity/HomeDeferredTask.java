package com.personal.videobrowser.ui.activity;

/**
 * Wraps the play-record delete in a Runnable so it can run later, wherever it is posted.
 */
final class HomeDeferredTask implements Runnable {
  private final HomeActivity activity;

  private HomeDeferredTask(HomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(HomeActivity activity) {
    return new HomeDeferredTask(activity);
  }

  @Override public void run() {
    activity.clearPlayRecords();
  }
}
