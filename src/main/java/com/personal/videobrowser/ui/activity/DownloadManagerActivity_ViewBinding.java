/*
 * Connects DownloadManagerActivity's annotated fields and click methods to the views found under a
 * source view. The constructor looks up each id and stores the view in the target's field. For the
 * three buttons it also keeps the view in a private field and attaches a debouncing listener that
 * calls complete, delete or manager. unbind reverses this: it clears every target field, detaches
 * the three listeners and drops the target, after which a second call throws.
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

public class DownloadManagerActivity_ViewBinding<T extends DownloadManagerActivity> implements Unbinder {
  /**
   * Becomes null once unbind has run; unbind relies on this to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener, as are deleteView and managerView.
   */
  private View completeView;

  private View deleteView;

  private View managerView;

  public DownloadManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup throw, and the quoted text names the field
    // in that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_download_manager, "field 'mToolBar'", Toolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_download, "field 'mRecycleView'", IRecycleView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_download_empty, "field 'mEmptyView'", TextView.class);
    target.mTvAvailableSize = Utils.findRequiredViewAsType(source, R.id.tv_sd_available, "field 'mTvAvailableSize'", TextView.class);
    target.mTvDownloadSize = Utils.findRequiredViewAsType(source, R.id.tv_download_total_size, "field 'mTvDownloadSize'", TextView.class);
    // Looked up as a plain View first because the same view also receives the click listener;
    // castView then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'complete'");
    target.mTvComplete = Utils.castView(view, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    completeView = view;
    // The debouncing listener filters out rapid repeated taps before passing the view on to
    // complete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'delete'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'mTvManager' and method 'manager'");
    target.mTvManager = Utils.castView(view, R.id.tv_manager, "field 'mTvManager'", TextView.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.manager(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.mRecycleView = null;
    target.mEmptyView = null;
    target.mTvAvailableSize = null;
    target.mTvDownloadSize = null;
    target.mTvComplete = null;
    target.mTvDelete = null;
    target.mTvManager = null;

    // Removing the listeners ends the views' reference to the target, which the anonymous classes
    // capture.
    completeView.setOnClickListener(null);
    completeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    managerView.setOnClickListener(null);
    managerView = null;

    this.target = null;
  }
}
