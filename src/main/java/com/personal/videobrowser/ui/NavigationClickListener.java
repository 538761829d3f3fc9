/*
 * Toolbar navigation listener that forwards each click to the package-private
 * BaseActivity.onBackClick, which finishes the owning activity.
 */
package com.personal.videobrowser.ui;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener{
    private final BaseActivity activity;

    private NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(BaseActivity activity) {
        return new NavigationClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }
}
