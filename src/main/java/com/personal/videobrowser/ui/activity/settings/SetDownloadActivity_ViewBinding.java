/*
 * Fills SetDownloadActivity's toolbar and its two IToggleButton fields from the inflated view.
 * Each lookup fails if the id is absent or the view has another type. No listeners are attached
 * here, because the activity sets its own in initView. unbind nulls the three fields and then
 * target, so a second call throws IllegalStateException.
 */
package com.personal.videobrowser.ui.activity.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.IToggleButton;

import butterknife.internal.Utils;

public class SetDownloadActivity_ViewBinding<T extends SetDownloadActivity>
    implements Unbinder {
  protected T target;

  public SetDownloadActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_setDownload, "field 'mToolBar'", Toolbar.class);
    target.mTbDownload = Utils.findRequiredViewAsType(source, R.id.tb_download, "field 'mTbDownload'", IToggleButton.class);
    target.mTbUpdate = Utils.findRequiredViewAsType(source, R.id.tb_update, "field 'mTbUpdate'", IToggleButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mTbDownload = null;
    target.mTbUpdate = null;

    this.target = null;
  }
}
