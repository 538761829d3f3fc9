package com.personal.videobrowser.ui.activity.settings;

/**
 * One shared, stateless instance. run() only calls the static logClearCookies.
 */
final class ClearCookiesTask implements Runnable {
  private static final ClearCookiesTask INSTANCE = new ClearCookiesTask();

  private ClearCookiesTask() {
  }

  public static Runnable getInstance() {
    return INSTANCE;
  }

  @Override public void run() {
    ClearRecordActivity.logClearCookies();
  }
}
