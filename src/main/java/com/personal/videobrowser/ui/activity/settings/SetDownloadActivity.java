/*
 * Download settings page with two toggles whose states are saved as booleans through
 * PreferenceStore. The download toggle is stored under wifi_download and the update toggle under
 * wifi_update. initView sets up the toolbar and then attaches listeners created for this activity,
 * one for each toggle.
 */
package com.personal.videobrowser.ui.activity.settings;

import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.IToggleButton;

import util.PreferenceStore;

/**
 * 设置面板的下载设置
 *
 */
public class SetDownloadActivity extends BaseActivity {

    @BindView(R.id.toolbar_setDownload)
    Toolbar mToolBar;

    @BindView(R.id.tb_download)
    IToggleButton mTbDownload;//下载wifi模式

    @BindView(R.id.tb_update)
    IToggleButton mTbUpdate;//检测更新wifi模式

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_setdownload;
    }

    void onUpdateWifiChanged(IToggleButton button, boolean selected) {
        // Each change overwrites the value stored under the key; for example, turning the toggle
        // off stores false.
        PreferenceStore.putBoolean("wifi_update", selected, this);
    }

    void onDownloadWifiChanged(IToggleButton button, boolean selected) {
        PreferenceStore.putBoolean("wifi_download", selected, this);
    }

    @Override
    protected void initView() {

        setupToolbar(mToolBar);

        // The toggles' starting states are not read from PreferenceStore here; this method only
        // attaches listeners for later changes.
        mTbDownload.setOnCheckedChangeListener(DownloadWifiListener.create(this));
        mTbUpdate.setOnCheckedChangeListener(UpdateWifiListener.create(this));
    }
}
