/*
 * Binds HomeActivity's content, tag, bottom-bar and grid fields from a source view and wires three
 * clicks. The multi and menu buttons both forward to bottomClick, which tells them apart by id,
 * and the search view forwards to goSearch. Each listener is debouncing, and its view is kept in a
 * field so unbind can detach it. unbind nulls every bound field and listener and then the target,
 * so calling it again throws.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.FlowLayout;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated call is detected.
   */
  protected T target;

  private View multiView;

  private View menuView;

  /**
   * The search view has no activity field; this reference exists only for unbind.
   */
  private View searchView;

  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLlHomeContent = Utils.findRequiredViewAsType(source, R.id.ll_home_content, "field 'mLlHomeContent'", LinearLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.flow_tag, "field 'mContainer'", FlowLayout.class);
    // Bound as a plain View because the field's type is View; HomeActivity passes it to
    // MenuPopupWindow.
    target.mViewBottom = Utils.findRequiredView(source, R.id.home_bottom, "field 'mViewBottom'");
    target.mBottomBack = Utils.findRequiredViewAsType(source, R.id.btn_bottom_back, "field 'mBottomBack'", ImageButton.class);
    target.mBottomNext = Utils.findRequiredViewAsType(source, R.id.btn_bottom_next, "field 'mBottomNext'", ImageButton.class);
    target.mBottomHome = Utils.findRequiredViewAsType(source, R.id.btn_bottom_home, "field 'mBottomHome'", ImageButton.class);
    // findRequiredView throws if the id is absent, and the text names both the field and the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.btn_bottom_multi, "field 'mBottomMulti' and method 'bottomClick'");
    target.mBottomMulti = Utils.castView(view, R.id.btn_bottom_multi, "field 'mBottomMulti'", ImageButton.class);
    multiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the view itself so that bottomClick can branch on its id.
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bottom_menu, "field 'mBottomMenu' and method 'bottomClick'");
    target.mBottomMenu = Utils.castView(view, R.id.btn_bottom_menu, "field 'mBottomMenu'", ImageButton.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recy_navigation_zone, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_serach_go, "method 'goSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlHomeContent = null;
    target.mContainer = null;
    target.mViewBottom = null;
    target.mBottomBack = null;
    target.mBottomNext = null;
    target.mBottomHome = null;
    target.mBottomMulti = null;
    target.mBottomMenu = null;
    target.mRecycleView = null;

    // Detaching the listeners ends the views' reference to the target, which the anonymous classes
    // capture.
    multiView.setOnClickListener(null);
    multiView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
