/*
 * ButterKnife binding for CollectFragment that assigns its RecyclerView and empty-state TextView
 * from the inflated view, then sets both to null on unbind.
 */
package com.personal.videobrowser.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.IRecycleView;

import butterknife.internal.Utils;

public class CollectFragment_ViewBinding<T extends CollectFragment> implements Unbinder {
  protected T target;

  public CollectFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails with the quoted field name if the view is missing or has a different type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_collect, "field 'mRecycleView'", IRecycleView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_collect_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycleView = null;
    target.mTvEmpty = null;

    this.target = null;
  }
}
