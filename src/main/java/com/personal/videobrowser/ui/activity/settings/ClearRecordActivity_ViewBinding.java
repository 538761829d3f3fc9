/*
 * Connects ClearRecordActivity's layout to the activity. The toolbar and the browse-history
 * checkbox go into its fields, all five checkboxes report changes through check, and the clear
 * button calls clear through a debounced listener. unbind nulls the fields, detaches all six
 * listeners and marks the binding as cleared.
 */
package com.personal.videobrowser.ui.activity.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;

import com.personal.videobrowser.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ClearRecordActivity_ViewBinding<T extends ClearRecordActivity> implements Unbinder {
  protected T target;

  private View browseHistoryView;

  private View searchHistoryView;

  private View accountView;

  private View cacheView;

  private View cookiesView;

  private View clearButtonView;

  public ClearRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_set_clear, "field 'mToolBar'", Toolbar.class);
    // This view is both the checkBox field and a check source, which is why its lookup message
    // names the field and the method.
    browseHistoryView = Utils.findRequiredView(source, R.id.cb_clearBrowseHistory, "field 'checkBox' and method 'check'");
    // castView fails unless the view is a CheckBox. A CheckBox is a CompoundButton, so the cast
    // below holds.
    target.checkBox = Utils.castView(browseHistoryView, R.id.cb_clearBrowseHistory, "field 'checkBox'", CheckBox.class);
    ((CompoundButton) browseHistoryView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Passes both the button and its new state; check maps the button id to a key, so every
        // box uses the same body.
        target.check(button, checked);
      }
    });
    // The other four boxes are only looked up by id and cast to CompoundButton; a view of another
    // type would throw ClassCastException.
    searchHistoryView = Utils.findRequiredView(source, R.id.cb_clearSearchHistory, "method 'check'");
    ((CompoundButton) searchHistoryView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.check(button, checked);
      }
    });
    accountView = Utils.findRequiredView(source, R.id.cb_clearAccount, "method 'check'");
    ((CompoundButton) accountView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.check(button, checked);
      }
    });
    cacheView = Utils.findRequiredView(source, R.id.cb_clearCache, "method 'check'");
    ((CompoundButton) cacheView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.check(button, checked);
      }
    });
    cookiesView = Utils.findRequiredView(source, R.id.cb_clearCookies, "method 'check'");
    ((CompoundButton) cookiesView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.check(button, checked);
      }
    });
    clearButtonView = Utils.findRequiredView(source, R.id.btn_clear, "method 'clear'");
    // Debounced, so a second click that arrives before the reset posted by the first click is
    // ignored.
    clearButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this check catches a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolBar = null;
    target.checkBox = null;

    ((CompoundButton) browseHistoryView).setOnCheckedChangeListener(null);
    // Listeners are detached before each view reference is dropped, so the boxes no longer call
    // back into the activity.
    browseHistoryView = null;
    ((CompoundButton) searchHistoryView).setOnCheckedChangeListener(null);
    searchHistoryView = null;
    ((CompoundButton) accountView).setOnCheckedChangeListener(null);
    accountView = null;
    ((CompoundButton) cacheView).setOnCheckedChangeListener(null);
    cacheView = null;
    ((CompoundButton) cookiesView).setOnCheckedChangeListener(null);
    cookiesView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;

    // Set last; this null is what the guard at the start of unbind checks.
    this.target = null;
  }
}
