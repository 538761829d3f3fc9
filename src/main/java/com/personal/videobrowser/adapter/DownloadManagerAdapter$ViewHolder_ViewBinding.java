/*
 * Butter Knife view binding for DownloadManagerAdapter.ViewHolder: the constructor finds six views
 * by id in the row (the name, progress bar, size, speed, button and checkbox) and assigns them to
 * the holder. unbind sets them back to null. The quoted field names appear in the error raised
 * when a view is missing or has another type.
 */
package com.personal.videobrowser.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;

public class DownloadManagerAdapter$ViewHolder_ViewBinding<T extends DownloadManagerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public DownloadManagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvDownloadName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvDownloadName'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressBar_download, "field 'mProgress'", ProgressBar.class);
    target.mTvDownloadSize = Utils.findRequiredViewAsType(source, R.id.tv_download_size, "field 'mTvDownloadSize'", TextView.class);
    target.mTvDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_download_speed, "field 'mTvDownloadSpeed'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'mBtn'", Button.class);
    target.mCbChoose = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCbChoose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Nulling target before the fields makes a repeat unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDownloadName = null;
    target.mProgress = null;
    target.mTvDownloadSize = null;
    target.mTvDownloadSpeed = null;
    target.mBtn = null;
    target.mCbChoose = null;
  }
}
