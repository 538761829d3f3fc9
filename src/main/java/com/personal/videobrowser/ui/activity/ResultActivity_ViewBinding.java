package com.personal.videobrowser.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.IWebView;

/**
 * Binds ResultActivity's views. Each clickable field is looked up once, type-checked into the
 * field, and kept so unbind can remove its listener.
 */
public class ResultActivity_ViewBinding<T extends ResultActivity> implements Unbinder {
  protected T target;

  private View fabView;

  private View bottomBackView;

  private View bottomNextView;

  private View bottomHomeView;

  private View bottomMultiView;

  private View bottomMenuView;

  public ResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Type-checked as IWebView. mViewBottom below stays a plain View because no type is given.
    target.mWebView = s.b_2.a(source, R.id.webview, "field 'mWebView'", IWebView.class);
    view = s.b_2.a(source, R.id.iv_load_movie, "field 'mFab' and method 'sniffSource'");
    target.mFab = s.b_2.b(view, R.id.iv_load_movie, "field 'mFab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new s.a_2() {
      @Override
      public void a(View v) {
        target.sniffSource();
      }
    });
    target.mLlTitle = s.b_2.a(source, R.id.ll_result_title, "field 'mLlTitle'", LinearLayout.class);
    target.mIvSearchOperate = s.b_2.a(source, R.id.iv_search_result_operate, "field 'mIvSearchOperate'", ImageView.class);
    target.mTvSearchContent = s.b_2.a(source, R.id.tv_searchContent, "field 'mTvSearchContent'", TextView.class);
    target.mProgressBar = s.b_2.a(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mViewBottom = s.b_2.a(source, R.id.result_bottom, "field 'mViewBottom'");
    view = s.b_2.a(source, R.id.btn_bottom_back, "field 'mBottomBack' and method 'bottomClick'");
    target.mBottomBack = s.b_2.b(view, R.id.btn_bottom_back, "field 'mBottomBack'", ImageButton.class);
    bottomBackView = view;
    // All five bottom buttons pass the clicked view on, so bottomClick can switch on its id.
    view.setOnClickListener(new s.a_2() {
      @Override
      public void a(View v) {
        target.bottomClick(v);
      }
    });
    view = s.b_2.a(source, R.id.btn_bottom_next, "field 'mBottomNext' and method 'bottomClick'");
    target.mBottomNext = s.b_2.b(view, R.id.btn_bottom_next, "field 'mBottomNext'", ImageButton.class);
    bottomNextView = view;
    view.setOnClickListener(new s.a_2() {
      @Override
      public void a(View v) {
        target.bottomClick(v);
      }
    });
    view = s.b_2.a(source, R.id.btn_bottom_home, "field 'mBottomHome' and method 'bottomClick'");
    target.mBottomHome = s.b_2.b(view, R.id.btn_bottom_home, "field 'mBottomHome'", ImageButton.class);
    bottomHomeView = view;
    view.setOnClickListener(new s.a_2() {
      @Override
      public void a(View v) {
        target.bottomClick(v);
      }
    });
    view = s.b_2.a(source, R.id.btn_bottom_multi, "field 'mBottomMulti' and method 'bottomClick'");
    target.mBottomMulti = s.b_2.b(view, R.id.btn_bottom_multi, "field 'mBottomMulti'", ImageButton.class);
    bottomMultiView = view;
    view.setOnClickListener(new s.a_2() {
      @Override
      public void a(View v) {
        target.bottomClick(v);
      }
    });
    view = s.b_2.a(source, R.id.btn_bottom_menu, "field 'mBottomMenu' and method 'bottomClick'");
    target.mBottomMenu = s.b_2.b(view, R.id.btn_bottom_menu, "field 'mBottomMenu'", ImageButton.class);
    bottomMenuView = view;
    view.setOnClickListener(new s.a_2() {
      @Override
      public void a(View v) {
        target.bottomClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mFab = null;
    target.mLlTitle = null;
    target.mIvSearchOperate = null;
    target.mTvSearchContent = null;
    target.mProgressBar = null;
    target.mViewBottom = null;
    target.mBottomBack = null;
    target.mBottomNext = null;
    target.mBottomHome = null;
    target.mBottomMulti = null;
    target.mBottomMenu = null;

    // Each stored view drops its listener, so it no longer holds the activity.
    fabView.setOnClickListener(null);
    fabView = null;
    bottomBackView.setOnClickListener(null);
    bottomBackView = null;
    bottomNextView.setOnClickListener(null);
    bottomNextView = null;
    bottomHomeView.setOnClickListener(null);
    bottomHomeView = null;
    bottomMultiView.setOnClickListener(null);
    bottomMultiView = null;
    bottomMenuView.setOnClickListener(null);
    bottomMenuView = null;

    this.target = null;
  }
}
