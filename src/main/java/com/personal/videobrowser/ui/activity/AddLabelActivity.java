/*
 * Form screen for adding a site by hand. A click on the add button trims both fields, checks that
 * the name is non-empty and the address passes UrlUtils.isValidUrl, then builds a WebSiteInfo.
 * saveSite skips the insert when WebSiteInfoHelper.exists reports a match for the name, and
 * otherwise inserts through the inherited webSiteInfoDao and closes the screen. initView wires the
 * toolbar and prefills the address field.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.ClearEditText;

import db.WebSiteInfoHelper;
import util.UrlUtils;

public class AddLabelActivity
        extends BaseActivity {
    @BindView(R.id.et_nav_name)
    ClearEditText etNavName;
    @BindView(R.id.et_nav_url)
    ClearEditText etNavUrl;


    @BindView(R.id.addLabel_toolbar)
    Toolbar mToolBar;

    @OnClick(R.id.btn_add_nav)
    public void add(View v){
        String nav = etNavName.getText().toString().trim();
        String url = etNavUrl.getText().toString().trim();
        // Checks run in order, so an empty name is reported even when the address is also invalid,
        // and only one toast is shown per click.
        if (TextUtils.isEmpty(nav)) {
            Toast.makeText(this, "网站名不能为空", Toast.LENGTH_SHORT).show();
        } else if(!UrlUtils.isValidUrl(url)){
            Toast.makeText(this, "网址拼写错误,请检查", Toast.LENGTH_SHORT).show();
        } else {
            // The type and timestamp given here do not reach the database: saveSite builds a new
            // object that keeps the name, address and image address but sets type 2 and a fresh
            // time.
            WebSiteInfo newSite = new WebSiteInfo(nav, url,
                    "http://www.baodu.com",System.currentTimeMillis(),0);
            saveSite(newSite);

        }
    }

    private void saveSite(WebSiteInfo site){
        String nav = site.getName();
        String url = site.getSiteUrl();
        // The lookup is given only the name, not the address.
        if(WebSiteInfoHelper.exists(webSiteInfoDao,nav)){
            Toast.makeText(AddLabelActivity.this, "添加失败，网址已存在", Toast.LENGTH_SHORT).show();
        }else {
            WebSiteInfo site_new = new WebSiteInfo(nav, url,
                    site.getImgUrl(),System.currentTimeMillis(),2);
            webSiteInfoDao.insert(site_new);
            Toast.makeText(AddLabelActivity.this, "添加成功",Toast.LENGTH_SHORT).show();
            // The screen closes only after a successful insert; on a duplicate it stays open so
            // the user can edit the fields.
            this.finish();
        }

    }

    private static final String URL_WWW = "http://www.";
    private void prefillUrl(){
        etNavName.requestFocus();
        etNavUrl.setText(URL_WWW);
        etNavUrl.setSelection(URL_WWW.length());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_label;
    }

    @Override
    protected void initView() {

        setupToolbar(mToolBar);
        prefillUrl();
    }

}
