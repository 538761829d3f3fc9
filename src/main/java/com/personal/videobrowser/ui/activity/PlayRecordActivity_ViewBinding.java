/*
 * Connects a PlayRecordActivity to its layout. The constructor looks up the toolbar, the record
 * list and the empty-state text into the activity's fields and attaches click handlers. unbind
 * undoes all of this. Both clickable views, tv_clear_record and tv_manager, call target.clear().
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.IRecycleView;

public class PlayRecordActivity_ViewBinding<T extends PlayRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the listener from this view.
   */
  private View clearRecordView;

  private View managerView;

  public PlayRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_record, "field 'mToolBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_record, "field 'recyclerView'", IRecycleView.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_play_record_empty, "field 'mTvEmpty'", TextView.class);
    // Throws if the id is not in the layout; the description string names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_clear_record, "method 'clear'");
    clearRecordView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap runs
    // clear() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "method 'clear'");
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.recyclerView = null;
    target.mTvEmpty = null;

    // Removing the listeners drops the views' references to the activity that the anonymous
    // handlers hold.
    clearRecordView.setOnClickListener(null);
    clearRecordView = null;
    managerView.setOnClickListener(null);
    managerView = null;

    this.target = null;
  }
}
