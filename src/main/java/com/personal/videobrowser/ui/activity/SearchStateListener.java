package com.personal.videobrowser.ui.activity;

import keyboard.KeyboardListener;

/**
 * Passes the keyboard's shown state and height straight to setSelectorVisible, with no mapping
 * here.
 */
final class SearchStateListener implements KeyboardListener.KeyboardStateCallback {
  private final SearchActivity activity;

  private SearchStateListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static KeyboardListener.KeyboardStateCallback create(SearchActivity activity) {
    return new SearchStateListener(activity);
  }

  @Override public void onStateChanged(boolean shown, int height) {
    activity.setSelectorVisible(shown, height);
  }
}
