/*
 * Checked-change listener that holds a CollectAdapter, one of its view holders and a row position,
 * and passes each toggle to adapter.onCheckChanged together with the button and its new checked
 * state.
 */
package com.personal.videobrowser.adapter;

import android.widget.CompoundButton;

final class CollectCheckedHandler implements CompoundButton.OnCheckedChangeListener {
    private final CollectAdapter adapter;
    private final CollectAdapter.ViewHolder holder;
    private final int position;

    private CollectCheckedHandler(CollectAdapter adapter, CollectAdapter.ViewHolder holder, int position) {
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
    }

    /**
     * Each call makes a new instance with the position fixed, so a row bound again at another
     * index needs a fresh listener to report that index.
     */
    public static CompoundButton.OnCheckedChangeListener create(CollectAdapter adapter,
        CollectAdapter.ViewHolder holder, int position) {
      return new CollectCheckedHandler(adapter, holder, position);
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      adapter.onCheckChanged(holder,position, compoundButton, isChecked);
    }
  }
