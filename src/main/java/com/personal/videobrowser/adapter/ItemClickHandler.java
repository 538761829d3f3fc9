/*
 * Click listener for one row of a BaseWebSiteAdapter. On click it hands its stored position and
 * the clicked view to dispatchItemClick, which calls the adapter's item click listener.
 */
package com.personal.videobrowser.adapter;

import android.view.View;

final class ItemClickHandler implements View.OnClickListener {
    private final BaseWebSiteAdapter adapter;
    private final int position;

    private ItemClickHandler(BaseWebSiteAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    public static View.OnClickListener create(BaseWebSiteAdapter adapter, int position) {
      return new ItemClickHandler(adapter, position);
    }

    @Override public void onClick(View view) {
      adapter.dispatchItemClick(position, view);
    }
  }
