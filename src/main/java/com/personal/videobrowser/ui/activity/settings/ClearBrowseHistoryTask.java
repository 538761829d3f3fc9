/*
 * A stateless Runnable, shared as a single instance, that only logs the browse-history clear
 * through ClearRecordActivity.logClearBrowseHistory. Nothing is deleted here.
 */
package com.personal.videobrowser.ui.activity.settings;

final class ClearBrowseHistoryTask implements Runnable {
  private static final ClearBrowseHistoryTask INSTANCE = new ClearBrowseHistoryTask();

  private ClearBrowseHistoryTask() {
  }

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override public void run() {
    ClearRecordActivity.logClearBrowseHistory();
  }
}
