package com.personal.videobrowser.ui.activity.settings;

/**
 * Holds the activity so the disk cache is cleared through its clearDiskCache when the executor
 * runs this task.
 */
final class ClearCacheTask implements Runnable {
  private final ClearRecordActivity activity;

  private ClearCacheTask(ClearRecordActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ClearRecordActivity activity) {
    return new ClearCacheTask(activity);
  }

  @Override public void run() {
    activity.clearDiskCache();
  }
}
