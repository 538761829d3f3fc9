/*
 * Connects a ResultActivity's twelve view fields to its layout and attaches click handlers. The
 * load button calls sniffSource. Each of the five bottom-bar buttons calls bottomClick with the
 * clicked view, so that method can switch on the view's id. Each lookup throws if its id is
 * missing, and castView throws if the view is not the expected type. unbind nulls the activity's
 * fields, removes the six listeners and clears target; calling it a second time throws.
 */
package com.personal.videobrowser.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.IWebView;

public class ResultActivity_ViewBinding<T extends ResultActivity> implements Unbinder {
  protected T target;

  /**
   * The six click views are held only so that unbind can remove their listeners.
   */
  private View fabView;

  private View bottomBackView;

  private View bottomNextView;

  private View bottomHomeView;

  private View bottomMultiView;

  private View bottomMenuView;

  public ResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step for fields that have
    // no click handler.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", IWebView.class);
    // The field and the click handler share one lookup; the description string names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_load_movie, "field 'mFab' and method 'sniffSource'");
    target.mFab = Utils.castView(view, R.id.iv_load_movie, "field 'mFab'", ImageView.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sniffSource();
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_result_title, "field 'mLlTitle'", LinearLayout.class);
    target.mIvSearchOperate = Utils.findRequiredViewAsType(source, R.id.iv_search_result_operate, "field 'mIvSearchOperate'", ImageView.class);
    target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_searchContent, "field 'mTvSearchContent'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    // Bound as a plain View with no cast, because the field is declared as View.
    target.mViewBottom = Utils.findRequiredView(source, R.id.result_bottom, "field 'mViewBottom'");
    view = Utils.findRequiredView(source, R.id.btn_bottom_back, "field 'mBottomBack' and method 'bottomClick'");
    target.mBottomBack = Utils.castView(view, R.id.btn_bottom_back, "field 'mBottomBack'", ImageButton.class);
    bottomBackView = view;
    // The clicked view is passed on so bottomClick can tell the five buttons apart by id; the
    // debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    // Next is wired like the others although the activity disables it in setupMenu; a disabled
    // view delivers no clicks.
    view = Utils.findRequiredView(source, R.id.btn_bottom_next, "field 'mBottomNext' and method 'bottomClick'");
    target.mBottomNext = Utils.castView(view, R.id.btn_bottom_next, "field 'mBottomNext'", ImageButton.class);
    bottomNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_home, "field 'mBottomHome' and method 'bottomClick'");
    target.mBottomHome = Utils.castView(view, R.id.btn_bottom_home, "field 'mBottomHome'", ImageButton.class);
    bottomHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_multi, "field 'mBottomMulti' and method 'bottomClick'");
    target.mBottomMulti = Utils.castView(view, R.id.btn_bottom_multi, "field 'mBottomMulti'", ImageButton.class);
    bottomMultiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_menu, "field 'mBottomMenu' and method 'bottomClick'");
    target.mBottomMenu = Utils.castView(view, R.id.btn_bottom_menu, "field 'mBottomMenu'", ImageButton.class);
    bottomMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than failing later on the already nulled fields.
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

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // handlers.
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

    // Cleared last; the guard at the top checks for this null.
    this.target = null;
  }
}
