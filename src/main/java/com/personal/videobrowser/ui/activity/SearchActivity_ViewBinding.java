/*
 * Connects SearchActivity's eight view fields to its layout and routes its events. Editor actions
 * on the search field go to onEditorAction with only the action id. The operate text calls
 * onClick. tv_video, tv_online and tv_baidu call searchType with the clicked view. The
 * clear-history text calls clearHistory. unbind nulls the fields, removes all six listeners and
 * clears target, and throws if called a second time.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.ClearEditText;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the editor-action listener.
   */
  private View etSearchView;

  private View searchOperateView;

  private View videoView;

  private View onlineView;

  private View baiduView;

  private View clearHistoryView;

  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field is cast to ClearEditText, while the listener needs the view only as a TextView,
    // the cast used just below.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    etSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The activity's boolean goes back unchanged to the TextView as the consumed flag; the
        // TextView and the KeyEvent are not passed on.
        return target.onEditorAction(actionId);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recy_search_history, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_operate, "field 'mTvSearchOperate' and method 'onClick'");
    target.mTvSearchOperate = Utils.castView(view, R.id.tv_search_operate, "field 'mTvSearchOperate'", TextView.class);
    searchOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // The clear-history row and the selector are bound as fields only, with no handlers.
    target.llClearSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_clear_search_history, "field 'llClearSearchHistory'", LinearLayout.class);
    target.mLlSearchSelector = Utils.findRequiredViewAsType(source, R.id.ll_searchSelector, "field 'mLlSearchSelector'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'mTvVideo' and method 'searchType'");
    target.mTvVideo = Utils.castView(view, R.id.tv_video, "field 'mTvVideo'", TextView.class);
    videoView = view;
    // The three type views share searchType, which tells them apart by the id of the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online, "field 'mTvOnLine' and method 'searchType'");
    target.mTvOnLine = Utils.castView(view, R.id.tv_online, "field 'mTvOnLine'", TextView.class);
    onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu, "field 'mTvBaidu' and method 'searchType'");
    target.mTvBaidu = Utils.castView(view, R.id.tv_baidu, "field 'mTvBaidu'", TextView.class);
    baiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchType(v);
      }
    });
    // A handler with no field: the activity gets no reference to tv_clear_history.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "method 'clearHistory'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled first; then each listener is detached and its view reference dropped,
    // the editor listener through the same TextView cast used to set it.
    target.etSearch = null;
    target.mRecycleView = null;
    target.mTvSearchOperate = null;
    target.llClearSearchHistory = null;
    target.mLlSearchSelector = null;
    target.mTvVideo = null;
    target.mTvOnLine = null;
    target.mTvBaidu = null;

    ((TextView) etSearchView).setOnEditorActionListener(null);
    etSearchView = null;
    searchOperateView.setOnClickListener(null);
    searchOperateView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    onlineView.setOnClickListener(null);
    onlineView = null;
    baiduView.setOnClickListener(null);
    baiduView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;

    this.target = null;
  }
}
