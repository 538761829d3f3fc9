/*
 * Butter Knife view binding for HomeAdapter.ViewHolder: the constructor fetches the icon, name and
 * delete views by id from the row and stores them on the holder, and unbind nulls all three.
 * Target is cleared first, so unbinding twice throws.
 */
package com.personal.videobrowser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;

public class HomeAdapter$ViewHolder_ViewBinding<T extends HomeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_navigation_icon, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_navigation_name, "field 'mTextView'", TextView.class);
    target.mDeleteImageView = Utils.findRequiredViewAsType(source, R.id.iv_navigation_delete, "field 'mDeleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
    target.mDeleteImageView = null;
  }
}
