package com.personal.videobrowser.ui.activity.settings;

/**
 * One shared, stateless instance. run() only calls the static logClearAccount.
 */
final class ClearAccountTask implements Runnable {
  private static final ClearAccountTask INSTANCE = new ClearAccountTask();

  private ClearAccountTask() {
  }

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override public void run() {
    ClearRecordActivity.logClearAccount();
  }
}
