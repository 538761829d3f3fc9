/*
 * Binds SettingsActivity's views. The constructor looks up the toolbar into the activity's
 * mToolBar field and gives six settings rows a debounced click listener that passes the tapped
 * view to the activity's itemClick. unbind reverses all of this: it clears the toolbar field,
 * detaches every listener and drops the held views. It may run only once per binding.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.personal.videobrowser.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding<T extends SettingsActivity>
        implements Unbinder {

    /**
     * Null after unbind; that null is how a second unbind call is detected.
     */
    protected T target;

    private View btnUpgradeView;

    private View clearRecordView;

    private View setDownloadView;

    private View feedBackView;

    private View aboutUsView;

    private View checkUpdatesView;

    public SettingsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not a Toolbar; the
        // quoted text names the field in that error.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_set, "field 'mToolBar'",
                Toolbar.class);
        btnUpgradeView = Utils.findRequiredView(source, R.id.btn_upgrade, "method 'itemClick'");
        // All six rows share one handler, so itemClick must tell them apart by the view it
        // receives.
        btnUpgradeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The view passed on is the row that was tapped, for example the tv_aboutUs view
                // for the about row.
                target.itemClick(view);
            }
        });
        clearRecordView = Utils.findRequiredView(source, R.id.tv_clearRecord, "method 'itemClick'");
        clearRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.itemClick(view);
            }
        });
        setDownloadView =
                Utils.findRequiredView(source, R.id.tv_setDownload, "method 'itemClick'");
        setDownloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.itemClick(view);
            }
        });
        feedBackView = Utils.findRequiredView(source, R.id.tv_feedBack, "method 'itemClick'");
        feedBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.itemClick(view);
            }
        });
        aboutUsView = Utils.findRequiredView(source, R.id.tv_aboutUs, "method 'itemClick'");
        aboutUsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.itemClick(view);
            }
        });
        checkUpdatesView =
                Utils.findRequiredView(source, R.id.tv_checkUpdates, "method 'itemClick'");
        checkUpdatesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.itemClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on views
        // already set to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.mToolBar = null;

        // Each listener is removed before its view field is cleared, so the views no longer hold
        // anonymous listeners that reference the activity.
        btnUpgradeView.setOnClickListener(null);
        btnUpgradeView = null;
        clearRecordView.setOnClickListener(null);
        clearRecordView = null;
        setDownloadView.setOnClickListener(null);
        setDownloadView = null;
        feedBackView.setOnClickListener(null);
        feedBackView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        checkUpdatesView.setOnClickListener(null);
        checkUpdatesView = null;

        // Cleared last, after all the fields; a later unbind then throws at the guard above.
        this.target = null;
    }
}
