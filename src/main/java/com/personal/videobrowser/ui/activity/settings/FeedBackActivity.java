/*
 * Settings feedback page. getLayoutId supplies its layout, and initView passes the bound toolbar
 * to setupToolbar, so mToolBar must already be filled by the view binding when initView runs.
 */
package com.personal.videobrowser.ui.activity.settings;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.BaseActivity;

/**
 * 设置面板的意见反馈
 *
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.toolbar_set_feedback)
    Toolbar mToolBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_feedback;
    }

    @Override
    protected void initView() {
        setupToolbar(mToolBar);
    }

}
