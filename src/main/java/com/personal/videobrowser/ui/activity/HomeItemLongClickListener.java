/*
 * Forwards a long press on an adapter item to HomeActivity.openEditLabel with its position. Unlike
 * HomeItemClickListener, it implements the separate long-click interface, so plain clicks never
 * reach it.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;

final class HomeItemLongClickListener implements BaseWebSiteAdapter.OnItemLongClickListener {
  private final HomeActivity activity;

  private HomeItemLongClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static BaseWebSiteAdapter.OnItemLongClickListener create(HomeActivity activity) {
    return new HomeItemLongClickListener(activity);
  }

  @Override public void onItemLongClick(int position) {
    activity.openEditLabel(position);
  }
}
