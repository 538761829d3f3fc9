package com.personal.videobrowser.ui.activity;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.BaseActivity;

/**
 * Supplies only its layout; initView sets nothing up.
 */
public class MultiPageActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_page;
    }

    @Override
    protected void initView() {



    }
}
