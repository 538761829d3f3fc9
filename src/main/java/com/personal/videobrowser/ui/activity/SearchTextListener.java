package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.ui.customview.ClearEditText;

/**
 * When the search box turns empty or non-empty, the search button text is updated. hasText is
 * passed through as it is.
 */
final class SearchTextListener implements ClearEditText.ClearEditTextCallback {
  private final SearchActivity activity;

  private SearchTextListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static ClearEditText.ClearEditTextCallback create(SearchActivity activity) {
    return new SearchTextListener(activity);
  }

  @Override public void onClearStateChanged(boolean hasText) {
    activity.updateSearchButtonText(hasText);
  }
}
