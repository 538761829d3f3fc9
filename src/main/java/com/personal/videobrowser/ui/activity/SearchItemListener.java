/*
 * Turns a click on a BaseWebSiteAdapter item into SearchActivity.onHistoryItemClick with the item
 * position. Any adapter using that shared click interface can drive it.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;

final class SearchItemListener implements BaseWebSiteAdapter.OnItemClickListener {
  private final SearchActivity activity;

  private SearchItemListener(SearchActivity activity) {
    this.activity = activity;
  }

  public static BaseWebSiteAdapter.OnItemClickListener create(SearchActivity activity) {
    return new SearchItemListener(activity);
  }

  @Override public void onItemClick(int position) {
    activity.onHistoryItemClick(position);
  }
}
