/*
 * Checked-change listener that holds a DownloadManagerAdapter, one of its view holders and a row
 * position, and passes each toggle to adapter.onCheckChanged together with the button and its new
 * checked state.
 */
package com.personal.videobrowser.adapter;

import android.widget.CompoundButton;

final class DownloadCheckedHandler implements CompoundButton.OnCheckedChangeListener {
    private final DownloadManagerAdapter adapter;
    private final DownloadManagerAdapter.ViewHolder holder;
    private final int position;

    private DownloadCheckedHandler(DownloadManagerAdapter adapter, DownloadManagerAdapter.ViewHolder holder,
        int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
    }

    /**
     * The position is captured here and never updated, so the adapter receives the index the row
     * had when this listener was made.
     */
    public static CompoundButton.OnCheckedChangeListener create(DownloadManagerAdapter adapter,
        DownloadManagerAdapter.ViewHolder holder, int position) {
      return new DownloadCheckedHandler(adapter, holder, position);
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      adapter.onCheckChanged(holder,position, compoundButton, isChecked);
    }
  }
