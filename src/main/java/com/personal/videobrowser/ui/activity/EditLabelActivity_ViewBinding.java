/*
 * Binds EditLabelActivity's grid field and wires its completion button, through a debouncing
 * listener, to completeButtonClick. unbind clears the field and the listener and throws if called
 * again.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;

public class EditLabelActivity_ViewBinding<T extends EditLabelActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove its listener; the button has no field in the activity.
   */
  private View completeButton;

  public EditLabelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recy_navigation_edit, "field 'mRecycleView'", RecyclerView.class);
    // The quoted text names the method in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_edit_tag_completed, "method 'completeButtonClick'");
    completeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;

    completeButton.setOnClickListener(null);
    completeButton = null;

    this.target = null;
  }
}
