/*
 * Shows a web search for a keyword taken from the launching intent's bundle, inside an IWebView
 * with a title bar, a progress bar, a load button and a bottom bar. initView reads the keyword,
 * starts the load through loadSearchResult and builds the popup menu, and it uses the bound view
 * fields, so they must already be set. The WebViewClient callbacks update the title text and call
 * showRefreshIcon, which moves loadState from 0 to 1. That value decides whether a tap at the
 * right end of the title bar closes the screen or reloads the page. The popup and its TypedArray
 * of icons are created once and released in onDestroy.
 */
package com.personal.videobrowser.ui.activity;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.IWebView;
import com.personal.videobrowser.ui.customview.MenuPopupWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import listener.MenuItemClickListener;
import util.UrlUtils;

public class ResultActivity extends BaseActivity implements MenuItemClickListener,IWebView.WebGestureListener {

    @BindView(R.id.webview)
    IWebView mWebView;
    @BindView(R.id.iv_load_movie) ImageView mFab;
    @BindView(R.id.ll_result_title) LinearLayout mLlTitle;
    @BindView(R.id.iv_search_result_operate) ImageView mIvSearchOperate;
    @BindView(R.id.tv_searchContent) TextView mTvSearchContent;
    @BindView(R.id.progressBar) ProgressBar mProgressBar;

    /*bottom*/
    @BindView(R.id.result_bottom) View mViewBottom;
    @BindView(R.id.btn_bottom_back) ImageButton mBottomBack;
    @BindView(R.id.btn_bottom_next) ImageButton mBottomNext;
    @BindView(R.id.btn_bottom_home) ImageButton mBottomHome;
    @BindView(R.id.btn_bottom_multi) ImageButton mBottomMulti;
    @BindView(R.id.btn_bottom_menu) ImageButton mBottomMenu;

    private String keyword;
    private String url;
    /**
     * Created in setupMenu. onMenuItemClick and bottomClick use it without a null check, so they
     * rely on initView having run.
     */
    private MenuPopupWindow menuPopup;
    /**
     * Icon array handed to the popup; it stays open while the activity lives and is recycled only
     * in onDestroy.
     */
    private TypedArray menuIcons;
    /**
     * Stays 0 until the first page finishes or fails to load, then 1; onTouchEvent reads it to
     * choose between finish and reload.
     */
    private int loadState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        // getBundleExtra returns null when the intent has no "bundle" extra, and the next line
        // would then throw, so the launcher has to supply it.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        keyword = bundle.getString("keyword");
        url = bundle.getString("url");
        mTvSearchContent.setText(keyword);
        // The close icon shows first; showRefreshIcon replaces it once a page has loaded or
        // failed.
        mIvSearchOperate.setImageResource(R.mipmap.ic_searching_close);

        loadSearchResult(keyword);
        setupMenu();
    }

    @Override
    public void onBackPressed() {
        // Web history is unwound first, so an open menu popup is dismissed only once the web view
        // has no page to go back to.
        if (mWebView.canGoBack()){
            mWebView.goBack();
        } else {
            if (menuPopup != null && menuPopup.isShowing()) {
                menuPopup.dismiss();
            } else {
                super.onBackPressed();
            }
        }

    }


    @Override
    protected void onDestroy() {
        // menuIcons is null when setupMenu never ran, hence the check before recycle.
        mWebView.destroy();
        super.onDestroy();
        if (menuIcons != null) {
            menuIcons.recycle();
        }
    }

    @OnClick(R.id.iv_load_movie)
    public void sniffSource(){
        // LENGTH_INDEFINITE keeps the snackbar up until its action is tapped or it is dismissed
        // some other way; the action shows a toast through showSourceToast.
        Snackbar snackbar = Snackbar.make(mFab,"没有获取到更多资源",Snackbar.LENGTH_INDEFINITE)
                .setAction("点我", v -> showSourceToast(v));
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
                // The load button is hidden while the snackbar is up and shown again on any
                // dismissal, so it cannot be tapped again meanwhile.
                mFab.setVisibility(View.GONE);
            }

            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar,event);
                mFab.setVisibility(View.VISIBLE);
            }
        });
        snackbar.show();
    }

    void showSourceToast(View view){
        Toast.makeText(this,"嗅探资源西瓜搜索",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onScrollDirection(int direction) {

    }

    /**
     * Activity.onTouchEvent gets only touches that no view consumed. On ACTION_DOWN it checks two
     * things: the point lies right of the search text's right edge, and it falls between the title
     * bar's top and its bottom plus 10 pixels. With right 600, top 0 and bottom 120, a down at
     * (650, 125) hits because 125 < 130. A hit finishes the screen while loadState is 0 and
     * reloads once it is 1.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x_end = mTvSearchContent.getRight();
        int y_top = mLlTitle.getTop();
        int y_bottom = mLlTitle.getBottom();
        // Widens the hit area only below the title bar; the top bound is not widened.
        int y_deviation = 10 ;//偏差

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                boolean hit = false ;
                if (x > x_end && y > y_top && y < y_bottom + y_deviation){
                    hit = true;
                }
                if (hit){
                    if (loadState == 0){
                        finish();
                    } else {
                        mWebView.reload();
                    }
                }
        }
        // Returning true for every action marks each unhandled touch as consumed.
        return true;
    }

    //设置菜单
    private void setupMenu() {
        // obtainTypedArray must be paired with recycle(), which onDestroy does.
        menuIcons = getResources().obtainTypedArray(R.array.menu_icon_array);
        menuPopup = new MenuPopupWindow(this, mViewBottom, this, menuIcons);
        // The next button starts disabled, and nothing in this class enables it.
        mBottomNext.setEnabled(false);
    }

    @Override
    public void onMenuItemClick(int position) {
        // The popup is dismissed before acting so it does not stay over the next screen. Positions
        // 0 to 7 map to menu entries; 5 and any other value do nothing.
        if (menuPopup.isShowing()) {
            menuPopup.dismiss();
        }
        switch (position) {
            case 0:
                navigateTo(CollAndHisActivity.class);
                break;
            case 1:
                navigateTo(DownloadManagerActivity.class);
                break;
            case 2:
                navigateTo(PlayRecordActivity.class);
                break;
            case 3:
                // Position 3 only shows a toast; no data is refreshed.
                Toast.makeText(this,"暂时没有可更新的数据",Toast.LENGTH_SHORT).show();
                break;
            case 4:
                navigateTo(AddLabelActivity.class);
                break;
            case 5:
                break;
            case 6:
                navigateTo(SettingsActivity.class);
                break;
            case 7:
                exitApp();
                break;
        }
    }
    /**
     * Back steps through web history and finishes the screen when there is none. Menu flips the
     * button's selected state and then shows the popup above its anchor or hides it.
     */
    @OnClick({R.id.btn_bottom_back,R.id.btn_bottom_next,R.id.btn_bottom_home,R.id.btn_bottom_multi,R.id.btn_bottom_menu})
    public void bottomClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom_back:
                if (mWebView.canGoBack()){
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.btn_bottom_home:
                backToHome();
                break;
            case R.id.btn_bottom_menu:
                mBottomMenu.setSelected(!mBottomMenu.isSelected());
                if (menuPopup.isShowing()) {
                    menuPopup.dismiss();
                } else {
                    menuPopup.showAboveAnchor();
                }
                break;
        }

    }
    private void loadSearchResult(String keyword){
        mWebView.setGestureListener(this);
        WebSettings settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At progress 100 the bar is hidden; any lower value shows it at that value.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load each link the page follows, instead of
                // handing it to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The title text is derived from the new page's URL by UrlUtils.getTitle and
                // replaces the keyword shown at start.
                String title = UrlUtils.getTitle(url);
                mTvSearchContent.setText(title);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished load and a load error both call showRefreshIcon, so loadState becomes
                // 1 either way.
                showRefreshIcon();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showRefreshIcon();
            }

        });
        String urlPath = "https://www.baidu.com/s?wd=";
        String query = keyword;
        // Encoding is skipped for a null keyword, so its query stays null.
        if (keyword != null) {
            try {
                query = URLEncoder.encode(keyword, "UTF-8");
            } catch (UnsupportedEncodingException ignored) {
                // UTF-8 is always available
            }
        }
        mWebView.loadUrl(urlPath + query);
    }

    /**
     * Swaps the title icon to refresh and sets loadState to 1, so a later hit in onTouchEvent
     * reloads instead of finishing. Nothing in this class sets it back to 0.
     */
    private void showRefreshIcon() {
        mIvSearchOperate.setImageResource(R.mipmap.ic_search_refresh);
        loadState = 1;
    }
}
