/*
 * Turns a view click into EditLabelActivity.openAddLabel and passes the clicked view along. Each
 * instance is bound to the one activity given to create.
 */
package com.personal.videobrowser.ui.activity;

import android.view.View;

final class EditLabelClickListener implements View.OnClickListener {
  private final EditLabelActivity activity;

  private EditLabelClickListener(EditLabelActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(EditLabelActivity activity) {
    return new EditLabelClickListener(activity);
  }

  @Override public void onClick(View view) {
    activity.openAddLabel(view);
  }
}
