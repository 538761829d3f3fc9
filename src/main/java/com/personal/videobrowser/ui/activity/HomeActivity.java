/*
 * Builds the home screen: a five-column grid of TYPE 2 sites with an add tile, a row of hot search
 * tags, and a bottom bar whose menu button toggles a popup. initView creates the main-thread
 * handler before the popup, because the popup's dismiss callback clears that handler's pending
 * dim. onResume reloads the grid each time the screen is shown. Tags and sites open ResultActivity
 * with keyword and url extras. Back closes the popup, or shows an exit dialog while the exit_tip
 * preference stays true; the dialog's choice may clear play records on an executor before the app
 * exits.
 */
package com.personal.videobrowser.ui.activity;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.HomeAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.gen.WebSiteInfoDao;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.ExitDialog;
import com.personal.videobrowser.ui.customview.FlowLayout;
import com.personal.videobrowser.ui.customview.MenuPopupWindow;

import java.util.List;

import executor.ExecutorProvider;
import listener.MenuItemClickListener;
import util.PreferenceStore;
import util.TagColors;

public class HomeActivity extends BaseActivity implements MenuItemClickListener {


    @BindView(R.id.ll_home_content)
    LinearLayout mLlHomeContent;
    @BindView(R.id.flow_tag)
    FlowLayout mContainer;
    @BindView(R.id.home_bottom)
    View mViewBottom;
    @BindView(R.id.btn_bottom_back)
    ImageButton mBottomBack;
    @BindView(R.id.btn_bottom_next)
    ImageButton mBottomNext;
    @BindView(R.id.btn_bottom_home)
    ImageButton mBottomHome;
    @BindView(R.id.btn_bottom_multi)
    ImageButton mBottomMulti;
    @BindView(R.id.btn_bottom_menu)
    ImageButton mBottomMenu;
    @BindView(R.id.recy_navigation_zone)
    RecyclerView mRecycleView;

    private HomeAdapter adapter;
    /**
     * Replaced on every onResume; openWebsite indexes into it with the adapter's position.
     */
    private List<WebSiteInfo> websites;
    /**
     * Obtained in initMenu, passed to the popup, and recycled in onDestroy.
     */
    private TypedArray menuIcons;
    private MenuPopupWindow menuDialog;
    /**
     * A main-looper handler used only for the delayed dim; restoreBackground and onDestroy clear
     * it.
     */
    private Handler handler;


    /**
     * initHotTags gives the i-th tag the i-th colour from TagColors.getColors(), so that array
     * needs at least as many entries as this one has, which is ten.
     */
    private String[] hotTags = new String[]{"美国队长3", "泰囧", "你的名字", "湄公河行动", "爸爸去哪儿3", "阿凡达",
            "葫芦娃", "猫狗大战", "美国往事", "孝庄太后"};


    @OnClick(R.id.tv_serach_go)
    public void goSearch() {

        navigateTo(SearchActivity.class);

    }

    @OnClick({R.id.btn_bottom_multi, R.id.btn_bottom_menu})
    public void bottomClick(View view) {

        // Only the menu button has a case, so a click on the multi button does nothing here.
        switch (view.getId()) {

            case R.id.btn_bottom_menu:

                // The selection toggles on each tap, and restoreBackground sets it to false when
                // the popup closes, so it stays in step even when the popup is dismissed
                // elsewhere.
                mBottomMenu.setSelected(!mBottomMenu.isSelected());
                if (menuDialog.isShowing()) {
                    menuDialog.dismiss();
                } else {
                    menuDialog.showAboveAnchor();
                    // The background is dimmed 100 ms after the popup appears. Dismissing the
                    // popup or onDestroy removes this callback if it is still pending.
                    handler.postDelayed(this::dimBackground, 100);
                }
                break;

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {

        // Created first, because initMenu registers restoreBackground, which uses this handler.
        handler = new Handler(Looper.getMainLooper());

        initMenu();
        initNavigation();
        initHotTags();
    }

    private void handleDialogAction(ExitDialog dialog, int exitType) {

        // Example: 0 only closes the dialog; 1 clears play records; 2 turns off the exit tip; any
        // other value does both. The position of default does not matter, since it runs only for
        // values that no case names.
        switch (exitType) {

            case 0:
                dialog.dismiss();

                break;

            case 1:
                clearPlayRecordsAsync();

                break;

            default:
                disableExitTip();
                clearPlayRecordsAsync();
                break;

            case 2:
                disableExitTip();

                break;

        }

        // Every branch reaches this point, so the app exits for each exitType, including 0.
        dialog.dismiss();

        exitApp();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Drops a pending dim so it cannot run after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (menuIcons != null) {
            // Releases the TypedArray obtained in initMenu; the null check skips this if initMenu
            // never ran.
            menuIcons.recycle();
        }
    }

    @Override
    public void onBackPressed() {

        // Closing an open popup takes priority over the exit flow.
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
        } else if (PreferenceStore.getBoolean("exit_tip", true, this)) {
            // exit_tip defaults to true, so the dialog keeps appearing until a dialog choice other
            // than 0 or 1 turns it off.
            showExitDialog();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        //刷新数据
        websites = queryHomeWebsites();
        // Reloading here makes sites added or removed in other screens appear on return.
        adapter.setItems(websites);
    }

    @Override
    public void onMenuItemClick(int position) {

        // Closing the popup first triggers restoreBackground before the next screen opens.
        if (menuDialog.isShowing()) {
            menuDialog.dismiss();
        }

        // Position 5, and any position above 7, does nothing.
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
                Toast.makeText(this, "暂时没有可更新的数据", Toast.LENGTH_SHORT).show();
                break;

            case 4:
                navigateTo(AddLabelActivity.class);
                break;

            case 6:
                navigateTo(SettingsActivity.class);
                break;

            case 7:
                exitApp();
                break;

        }

    }

    private List<WebSiteInfo> queryHomeWebsites() {
        // Selects the same TYPE 2 rows that the other screens read with a raw where clause.
        return webSiteInfoDao.queryBuilder().where(WebSiteInfoDao.Properties.type.eq(2)).list();
    }

    private void initMenu() {

        // The array is handed to the popup, so it must stay unrecycled until onDestroy.
        menuIcons = getResources().obtainTypedArray(R.array.menu_icon_array);
        menuDialog = new MenuPopupWindow(this, mViewBottom, this, menuIcons);
        menuDialog.setOnDismissListener(this::restoreBackground);

        // Back, next and home stay disabled on this screen.
        mBottomBack.setEnabled(false);
        mBottomNext.setEnabled(false);
        mBottomHome.setEnabled(false);

    }

    private void initNavigation() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        mRecycleView.setLayoutManager(gridLayoutManager);
        // A tap opens the site and a long press opens the edit screen.
        adapter = new HomeAdapter(this);
        adapter.setOnItemClickListener(this::openWebsite);
        adapter.setOnItemLongClickListener(this::openEditLabel);

        View headerView = LayoutInflater.from(this).inflate(R.layout.item_navigation, null);
        ((ImageView) headerView.findViewById(R.id.iv_navigation_icon)).setImageResource(R.mipmap.ic_add);
        ((TextView) headerView.findViewById(R.id.tv_navigation_name)).setText("添加");
        headerView.setOnClickListener(this::openAddLabel);
        adapter.setHeaderView(headerView);

        mRecycleView.setAdapter(adapter);


    }

    private void initHotTags() {
        for (int i = 0; i < hotTags.length; i++) {
            LinearLayout layout_hotTag = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_hot_tag, null);
            TextView tv_tag = layout_hotTag.findViewById(R.id.tv_tag_name);
            int color = TagColors.getColors()[i];
            tv_tag.setTextColor(color);
            tv_tag.setText(hotTags[i]);
            // The tag's text becomes the search keyword in onHotTagClick.
            tv_tag.setOnClickListener(this::onHotTagClick);
            mContainer.addView(layout_hotTag);
        }
    }

    // 删除所有播放记录（TYPE = 1）
    void clearPlayRecords() {


        // Reached from clearPlayRecordsAsync, so this delete runs on the executor rather than the
        // UI thread.
        List<WebSiteInfo> webSites = webSiteInfoDao.queryRaw("where T.TYPE = ?", new String[]{"1"});
        webSiteInfoDao.deleteInTx(webSites);

    }
    private void showExitDialog() {

        ExitDialog exitDialog = new ExitDialog(this);
        // The negative button only closes the dialog; the positive button's exitType decides what
        // happens before the app exits.
        exitDialog.setListener(new ExitDialog.ExitDialogListener() {
            @Override
            public void onNegativeClick(ExitDialog dialog) {

                dialog.dismiss();
            }

            @Override
            public void onPositiveClick(ExitDialog dialog, int exitType) {

                handleDialogAction(dialog, exitType);

            }
        }).show();

    }

    private void clearPlayRecordsAsync() {

        // Runs clearPlayRecords off the UI thread; handleDialogAction calls exitApp right away
        // without waiting for it.
        ExecutorProvider.getExecutor().execute(this::clearPlayRecords);

    }

    private void disableExitTip() {

        // Once this is false, onBackPressed stops showing the dialog and falls back to the default
        // back behaviour.
        PreferenceStore.putBoolean("exit_tip", false, this);

    }

    // 菜单弹出时将主页内容变暗
    void dimBackground() {

        // An alpha of 0x9A gives a translucent black over the content.
        mLlHomeContent.setBackgroundColor(Color.parseColor("#9A000000"));

    }

    void restoreBackground() {

        // A dim still pending (the popup closed within 100 ms) is dropped, so it cannot follow.
        handler.removeCallbacksAndMessages(null);
        mLlHomeContent.setBackgroundColor(Color.WHITE);

        // Keeps the menu button's selected state in step with the popup.
        mBottomMenu.setSelected(false);

    }

    void openWebsite(int position) {

        // The position indexes websites directly, so it must match the adapter's item order.
        openSearchResult(websites.get(position).getName(), websites.get(position).getSiteUrl());

    }

    void openAddLabel(View view) {

        navigateTo(AddLabelActivity.class);

    }

    /**
     * The position is not used, so every long press opens the same screen.
     */
    void openEditLabel(int position) {

        navigateTo(EditLabelActivity.class);

    }

    void onHotTagClick(View view) {

        // Passes a null url, so ResultActivity receives only the keyword.
        openSearchResult(((TextView) view).getText().toString(), null);

    }

    private void openSearchResult(String keyword, String websiteURL) {

        Bundle websiteBundle = new Bundle();
        // ResultActivity receives the keys keyword and url, and url may be null.
        websiteBundle.putString("keyword", keyword);
        websiteBundle.putString("url", websiteURL);
        navigateTo(ResultActivity.class, websiteBundle);

    }
}
