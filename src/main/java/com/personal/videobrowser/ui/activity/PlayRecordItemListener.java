/*
 * Adapts PlayRecordAdapter's play-click callback to PlayRecordActivity.showPlayingTip and passes
 * the tapped position unchanged. Each instance keeps only the activity reference given to create.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.PlayRecordAdapter;

final class PlayRecordItemListener implements PlayRecordAdapter.OnPlayClickListener {
  private final PlayRecordActivity activity;

  private PlayRecordItemListener(PlayRecordActivity activity) {
    this.activity = activity;
  }

  public static PlayRecordAdapter.OnPlayClickListener create(PlayRecordActivity activity) {
    return new PlayRecordItemListener(activity);
  }

  @Override public void onPlayClick(int position) {
    activity.showPlayingTip(position);
  }
}
