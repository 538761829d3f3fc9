/*
 * Forwards an adapter item click to HomeActivity.openWebsite with the clicked position. create
 * builds a new instance bound to one activity, and no other state is kept.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;

final class HomeItemClickListener implements BaseWebSiteAdapter.OnItemClickListener {
  private final HomeActivity activity;

  private HomeItemClickListener(HomeActivity activity) {
    this.activity = activity;
  }

  public static BaseWebSiteAdapter.OnItemClickListener create(HomeActivity activity) {
    return new HomeItemClickListener(activity);
  }

  @Override public void onItemClick(int position) {
    activity.openWebsite(position);
  }
}
