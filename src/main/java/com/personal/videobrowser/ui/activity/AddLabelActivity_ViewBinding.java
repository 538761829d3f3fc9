/*
 * View binding for AddLabelActivity, created when ButterKnife.bind runs in BaseActivity.onCreate.
 * The constructor looks up the two text fields and the toolbar by id and routes clicks on the add
 * button to AddLabelActivity.add. unbind, called from onDestroy, reverses all of this.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.customview.ClearEditText;

public class AddLabelActivity_ViewBinding<T extends AddLabelActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the button after the activity's fields are
   * cleared.
   */
  private View addNavView;

  public AddLabelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etNavName = Utils.findRequiredViewAsType(source, R.id.et_nav_name, "field 'etNavName'", ClearEditText.class);
    target.etNavUrl = Utils.findRequiredViewAsType(source, R.id.et_nav_url, "field 'etNavUrl'", ClearEditText.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.addLabel_toolbar, "field 'mToolBar'", Toolbar.class);
    // A missing btn_add_nav in the layout makes this lookup throw at bind time, not at click time.
    view = Utils.findRequiredView(source, R.id.btn_add_nav, "method 'add'");
    addNavView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run add twice in
    // a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etNavName = null;
    target.etNavUrl = null;
    target.mToolBar = null;

    addNavView.setOnClickListener(null);
    addNavView = null;

    this.target = null;
  }
}
