/*
 * Butter Knife view binding for HistoryAdapter.ViewHolder: the constructor copies the name and URL
 * text views from the row into the holder, and unbind nulls them. A second unbind throws because
 * the first clears target.
 */
package com.personal.videobrowser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;

public class HistoryAdapter$ViewHolder_ViewBinding<T extends HistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HistoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNavName = Utils.findRequiredViewAsType(source, R.id.tv_nav_name, "field 'mTvNavName'", TextView.class);
    target.mTvNavUrl = Utils.findRequiredViewAsType(source, R.id.tv_nav_url, "field 'mTvNavUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNavName = null;
    target.mTvNavUrl = null;
  }
}
