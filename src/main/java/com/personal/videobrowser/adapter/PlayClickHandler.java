/*
 * Click listener for a play button that holds a PlayRecordAdapter and a fixed position. It
 * forwards each click with that position and the view to dispatchPlayClick.
 */
package com.personal.videobrowser.adapter;

import android.view.View;

final class PlayClickHandler implements View.OnClickListener {
    private final PlayRecordAdapter adapter;
    private final int position;

    private PlayClickHandler(PlayRecordAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    public static View.OnClickListener create(PlayRecordAdapter adapter, int position) {
      return new PlayClickHandler(adapter, position);
    }

    @Override public void onClick(View view) {
      adapter.dispatchPlayClick(position, view);
    }
  }
