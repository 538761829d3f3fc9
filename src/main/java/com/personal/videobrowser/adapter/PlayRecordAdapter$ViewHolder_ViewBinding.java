/*
 * Fills the four record-row fields of a PlayRecordAdapter.ViewHolder by looking each view up by id
 * in the row view, and sets them back to null on unbind. ButterKnife's findRequiredViewAsType
 * fails if a view is missing or has the wrong type. This binding therefore suits only rows
 * inflated from the record layout, not tag rows.
 */
package com.personal.videobrowser.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;

public class PlayRecordAdapter$ViewHolder_ViewBinding<T extends PlayRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PlayRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'mTvMovieName'", TextView.class);
    target.mIvThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'mIvThumbnail'", ImageView.class);
    target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'", Button.class);
    target.mTvSawTime = Utils.findRequiredViewAsType(source, R.id.tv_movie_saw_time, "field 'mTvSawTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMovieName = null;
    target.mIvThumbnail = null;
    target.mBtnPlay = null;
    target.mTvSawTime = null;

    // Clearing the holder reference makes a second unbind hit the null check and throw.
    this.target = null;
  }
}
