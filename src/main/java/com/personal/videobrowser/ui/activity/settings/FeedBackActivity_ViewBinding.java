/*
 * Fills FeedBackActivity's toolbar field from the inflated view and clears it on unbind. A second
 * unbind throws IllegalStateException, because the first one sets target to null at its end.
 */
package com.personal.videobrowser.ui.activity.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.personal.videobrowser.R;

import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_set_feedback, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;

    this.target = null;
  }
}
