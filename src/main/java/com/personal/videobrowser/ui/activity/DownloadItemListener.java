/*
 * Forwards a clicked download list position to the static DownloadManagerActivity.handleItemClick.
 * It holds no state, so one shared instance serves every caller of getInstance.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;

final class DownloadItemListener implements BaseWebSiteAdapter.OnItemClickListener {
  private static final DownloadItemListener INSTANCE = new DownloadItemListener();

  private DownloadItemListener() {
  }

  public static BaseWebSiteAdapter.OnItemClickListener getInstance() {
    return INSTANCE;
  }

  @Override public void onItemClick(int position) {
    DownloadManagerActivity.handleItemClick(position);
  }
}
