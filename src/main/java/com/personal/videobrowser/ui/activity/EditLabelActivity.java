/*
 * Shows the TYPE 2 rows in a four-column grid headed by an add tile, and tapping a site deletes
 * it. A tap removes the entry from the adapter and then deletes every database row with the same
 * site URL. The add tile opens AddLabelActivity, and the completion button finishes the activity.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.HomeAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.BaseActivity;

import java.util.List;

public class EditLabelActivity extends BaseActivity {


    @BindView(R.id.recy_navigation_edit)
    RecyclerView mRecycleView;

    /**
     * The list given to the adapter; removeWebsite reads from it by the clicked position.
     */
    private List<WebSiteInfo> webSiteInfos;


    @OnClick(R.id.btn_edit_tag_completed)
    public void completeButtonClick() {

        finish();

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_label;
    }

    @Override
    protected void initView() {
        initNavigation();
    }

    void removeWebsite(HomeAdapter adapter, int position) {

        // The URL is read before the adapter removes the entry, so it belongs to the clicked item.
        String siteUrl = webSiteInfos.get(position).getSiteUrl();
        adapter.removeItem(position);
        // Matches on SITE_URL alone, so rows of any TYPE that share this URL are deleted too.
        List<WebSiteInfo> webSites = webSiteInfoDao.queryRaw("where T.SITE_URL = ?", new String[]{siteUrl});
        webSiteInfoDao.deleteInTx(webSites);

    }

    /**
     * Takes a View so it fits the header's click listener as a method reference.
     */
    void openAddLabel(View view) {

        navigateTo(AddLabelActivity.class);

    }


    private void initNavigation() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecycleView.setLayoutManager(gridLayoutManager);
        HomeAdapter homeAdapter = new HomeAdapter(this, 1);
        // On this screen a tap removes the site rather than opening it.
        homeAdapter.setOnItemClickListener(position -> removeWebsite(homeAdapter, position));

        View headerView = LayoutInflater.from(this).inflate(R.layout.item_navigation, null);
        ((ImageView) headerView.findViewById(R.id.iv_navigation_icon)).setImageResource(R.mipmap.ic_add);
        ((TextView) headerView.findViewById(R.id.tv_navigation_name)).setText("添加");
        headerView.setOnClickListener(this::openAddLabel);
        homeAdapter.setHeaderView(headerView);

        mRecycleView.setAdapter(homeAdapter);
        webSiteInfos = queryWebsites();
        homeAdapter.setItems(webSiteInfos);


    }

    private List<WebSiteInfo> queryWebsites() {
        return webSiteInfoDao.queryRaw("where T.TYPE = ?", new String[]{"2"});
    }


}
