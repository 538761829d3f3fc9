/*
 * Forwards each clicked row position from the adapter to PlayRecordActivity's static handler, and
 * getInstance hands out the single instance.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;

/**
 * One shared instance that holds no activity, because PlayRecordActivity.handleItemClick is
 * static.
 */
final class PlayRecordClickListener implements BaseWebSiteAdapter.OnItemClickListener {
  private static final PlayRecordClickListener INSTANCE = new PlayRecordClickListener();

  private PlayRecordClickListener() {
  }

  public static BaseWebSiteAdapter.OnItemClickListener getInstance() {
    return INSTANCE;
  }

  /**
   * The position passes through unchanged; handleItemClick decides what that row means.
   */
  @Override public void onItemClick(int position) {
    PlayRecordActivity.handleItemClick(position);
  }
}
