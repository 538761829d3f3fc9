/*
 * View binding for CollAndHisActivity, created when ButterKnife.bind runs in
 * BaseActivity.onCreate. The constructor fills the pager, tab layout, toolbar and four toolbar
 * text views, and routes clicks on four of them to manager, close, delete and add. Each clickable
 * view is also kept in a field of this class, so unbind can detach its listener after clearing the
 * activity's fields. Any missing id makes binding throw when the layout is bound.
 */
package com.personal.videobrowser.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.personal.videobrowser.R;

public class CollAndHisActivity_ViewBinding<T extends CollAndHisActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are held here only so unbind can remove their listeners.
   */
  private View managerView;

  private View closeView;

  private View deleteView;

  private View addView;

  public CollAndHisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mPager'", ViewPager.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_collhis, "field 'mToolBar'", Toolbar.class);
    // Each clickable view is found once, cast to TextView for the activity field and then given
    // its listener, so one lookup serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'mTvManager' and method 'manager'");
    target.mTvManager = Utils.castView(view, R.id.tv_manager, "field 'mTvManager'", TextView.class);
    managerView = view;
    // The clicked view is passed through because manager reads the label from the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manager(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'close'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'delete'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'add'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // add takes no argument, so the clicked view is dropped here.
        target.add();
      }
    });
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;
    target.mToolBar = null;
    target.mTvManager = null;
    target.mTvClose = null;
    target.mTvDelete = null;
    target.mTvAdd = null;
    target.mTabs = null;

    // Listeners are removed from the stored views so they no longer call into the destroyed
    // activity.
    managerView.setOnClickListener(null);
    managerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
