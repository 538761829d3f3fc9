/*
 * Shows the settings screen with a toolbar and turns taps on its six items into a toast or a move
 * to another settings screen.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.activity.settings.AboutUsActivity;
import com.personal.videobrowser.ui.activity.settings.ClearRecordActivity;
import com.personal.videobrowser.ui.activity.settings.FeedBackActivity;
import com.personal.videobrowser.ui.activity.settings.SetDownloadActivity;

public class SettingsActivity extends BaseActivity {
    @BindView(R.id.toolbar_set) Toolbar mToolBar;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        // Uses the bound toolbar, so the field must already be set when initView runs.
        setupToolbar(mToolBar);
    }

    /**
     * Upgrade and check-for-updates only show a toast; the other four ids each open their own
     * settings activity through navigateTo. The switch matches by id, so the case order need not
     * follow the order of ids in the annotation.
     */
    @OnClick({R.id.btn_upgrade,R.id.tv_checkUpdates,R.id.tv_setDownload,R.id.tv_clearRecord,R.id.tv_feedBack,R.id.tv_aboutUs})
    public void itemClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upgrade:
                Toast.makeText(this, "升级失败", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_setDownload:
                navigateTo(SetDownloadActivity.class);
                break;
            case R.id.tv_clearRecord:
                navigateTo(ClearRecordActivity.class);
                break;
            case R.id.tv_checkUpdates:
                Toast.makeText(this, "暂无版本更新", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_feedBack:
                navigateTo(FeedBackActivity.class);
                break;
            case R.id.tv_aboutUs:
                navigateTo(AboutUsActivity.class);
                break;
        }
    }
}
