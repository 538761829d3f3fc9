/*
 * Click listener that holds a MenuAdapter and a fixed position, and forwards every click with that
 * position and the clicked view to the adapter's dispatchClick.
 */
package com.personal.videobrowser.adapter;

import android.view.View;

final class MenuClickHandler implements View.OnClickListener {
    private final MenuAdapter adapter;
    private final int position;

    private MenuClickHandler(MenuAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
    }

    public static View.OnClickListener create(MenuAdapter adapter, int position) {
      return new MenuClickHandler(adapter, position);
    }

    @Override public void onClick(View view) {
      adapter.dispatchClick(position, view);
    }
  }
