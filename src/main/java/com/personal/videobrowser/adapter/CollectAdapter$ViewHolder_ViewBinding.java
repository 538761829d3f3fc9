/*
 * Butter Knife view binding for CollectAdapter.ViewHolder: the constructor looks up four views in
 * the item view by id and stores them in the holder's fields, and unbind clears those fields
 * again. Each lookup passes a description of its field, which appears in the error raised when the
 * view is missing or has another type.
 */
package com.personal.videobrowser.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;

public class CollectAdapter$ViewHolder_ViewBinding<T extends CollectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvNavName = Utils.findRequiredViewAsType(source, R.id.tv_nav_name, "field 'mTvNavName'", TextView.class);
    target.mTvNavUrl = Utils.findRequiredViewAsType(source, R.id.tv_nav_url, "field 'mTvNavUrl'", TextView.class);
    target.mIvDrag = Utils.findRequiredViewAsType(source, R.id.iv_move_item, "field 'mIvDrag'", ImageView.class);
    target.mCbChoose = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCbChoose'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNavName = null;
    target.mTvNavUrl = null;
    target.mIvDrag = null;
    target.mCbChoose = null;
  }
}
