/*
 * A Runnable that calls ClearRecordActivity.deleteSearchRecords on whichever thread runs it.
 * ClearRecordActivity queues it on its executor.
 */
package com.personal.videobrowser.ui.activity.settings;

final class ClearSearchRecordsTask implements Runnable {
  private final ClearRecordActivity activity;

  private ClearSearchRecordsTask(ClearRecordActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(ClearRecordActivity activity) {
    return new ClearSearchRecordsTask(activity);
  }

  @Override public void run() {
    activity.deleteSearchRecords();
  }
}
