/*
 * Bridges an adapter item click to EditLabelActivity.removeWebsite. It hands over the clicked
 * position together with the HomeAdapter captured at creation, so each instance always acts on the
 * same adapter and activity.
 */
package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.adapter.BaseWebSiteAdapter;
import com.personal.videobrowser.adapter.HomeAdapter;

final class EditLabelItemListener implements BaseWebSiteAdapter.OnItemClickListener {
  private final EditLabelActivity activity;

  private final HomeAdapter adapter;

  private EditLabelItemListener(EditLabelActivity activity, HomeAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  public static BaseWebSiteAdapter.OnItemClickListener create(EditLabelActivity activity, HomeAdapter adapter) {
    return new EditLabelItemListener(activity, adapter);
  }

  /**
   * No range check happens here; the position goes through exactly as the adapter reports it.
   */
  @Override public void onItemClick(int position) {
    activity.removeWebsite(adapter, position);
  }
}
