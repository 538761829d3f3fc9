package com.personal.videobrowser.ui.activity;

import keyboard.SearchCallbacks;

/**
 * Passes the checked state and the resource id straight to setSelectorVisible, with no mapping
 * here.
 */
final class SearchStateListener implements SearchCallbacks.SearchStateCallback {
  private final SearchActivity activity;

  private SearchStateListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static SearchCallbacks.SearchStateCallback create(SearchActivity activity) {
    return new SearchStateListener(activity);
  }

  @Override public void onStateChanged(boolean checked, int resId) {
    activity.setSelectorVisible(checked, resId);
  }
}
