/*
 * Lists the saved rows whose TYPE is 2 and lets the user remove some of them. initView sizes the
 * storage bar once from the free space, then loads the list into the adapter. The manager button
 * puts the adapter into mode 1 and shows the complete and delete buttons. delete removes the
 * selected items from the adapter only, and complete returns to mode 0 and rewrites the database
 * from what the adapter still holds. Removals therefore reach the database only when complete is
 * tapped.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.DownloadManagerAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.IRecycleView;

import java.util.List;
import java.util.TreeSet;

import util.StorageUtils;

public class DownloadManagerActivity extends BaseActivity {

    private DownloadManagerAdapter mDownloadManagerAdapter;
    /**
     * Rows last read from the database and handed to the adapter by updateSiteList.
     */
    private List<WebSiteInfo> mWebSiteInfos;

    @BindView(R.id.toolbar_download_manager)
    Toolbar mToolBar;
    @BindView(R.id.recycle_download)
    IRecycleView mRecycleView;
    @BindView(R.id.tv_download_empty)
    TextView mEmptyView;
    @BindView(R.id.tv_sd_available)
    TextView mTvAvailableSize;
    @BindView(R.id.tv_download_total_size)
    TextView mTvDownloadSize;
    @BindView(R.id.tv_complete)
    TextView mTvComplete;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_manager)
    TextView mTvManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_manager;
    }

    @Override
    protected void initView() {
        setupToolbar(mToolBar);
        initStorageBar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLayoutManager);
        mDownloadManagerAdapter = new DownloadManagerAdapter(this);
        mDownloadManagerAdapter.setOnItemClickListener(DownloadItemListener.getInstance());
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mDownloadManagerAdapter);
        mRecycleView.setEmptyView(mEmptyView);
        updateSiteList();

    }

    static void handleItemClick(int position) {
    }

    private void updateSiteList() {

        mWebSiteInfos = queryDownloads();
        mDownloadManagerAdapter.setItems(mWebSiteInfos);


    }

    private List<WebSiteInfo> queryDownloads() {
        // Raw where clause bound to the value "2"; the same TYPE filter feeds both the list and
        // deleteRecords.
        return webSiteInfoDao.queryRaw("where T.TYPE = ?", new String[]{"2"});
    }

    // 用适配器中剩余的条目替换数据库中的下载记录
    private void deleteRecords() {
        List<WebSiteInfo> websiteInfos = queryDownloads();
        // Every TYPE 2 row is deleted first and the adapter's entries are inserted afterwards, so
        // the table ends up holding only what the adapter still shows.
        webSiteInfoDao.deleteInTx(websiteInfos);
        webSiteInfoDao.insertInTx(mDownloadManagerAdapter.getItems());
    }

    @OnClick(R.id.tv_complete)
    public void complete(View view) {

        // Hides complete and delete and restores the manager label, which manager() reads later to
        // choose its branch.
        changeBottomButtonState(View.GONE, getResources().getString(R.string.manager));
        mDownloadManagerAdapter.setMode(0);
        mDownloadManagerAdapter.refresh();
        // Persisting comes after the mode switch and takes whatever the adapter holds at this
        // point, including removals made by delete().
        deleteRecords();

    }

    @OnClick(R.id.tv_delete)
    public void delete(View view) {

        // Indices into the adapter's list; with none selected only a toast is shown and nothing is
        // removed.
        List<Integer> positions = mDownloadManagerAdapter.getSelectedPositions();

        if (positions.isEmpty()) {
            Toast.makeText(this, "未选中相关数据", Toast.LENGTH_SHORT).show();
            return;
        }
        // Walks the distinct selected positions from the highest down, so removing an item never
        // shifts an index that is still to be visited.
        for (int position : new TreeSet<>(positions).descendingSet()) {
            // Example: selections 1, 4, 1 become the set {1, 4}, so item 4 is removed first and
            // then item 1, and the duplicate is ignored.
            mDownloadManagerAdapter.removeItem(position);
        }
        positions.clear();
        // Redraws after the removals; the database stays untouched until complete is tapped.
        mDownloadManagerAdapter.refresh();
    }

    @OnClick(R.id.tv_manager)
    public void manager(View view) {

        // The label doubles as the state: the manager text means browse mode and the select-all
        // text means edit mode.
        String text = ((TextView) view).getText().toString();
        if (getResources().getString(R.string.manager).equals(text)) {
            // Entering edit mode is skipped while mRecycleView.isInEditMode() returns true.
            if (!mRecycleView.isInEditMode()) {
                changeBottomButtonState(View.VISIBLE, getResources().getString(R.string.select_all));
                mDownloadManagerAdapter.setMode(1);
                mDownloadManagerAdapter.refresh();
            }
        } else if (getResources().getString(R.string.select_all).equals(text)) {
            // A second tap while in edit mode marks every item, and refresh redraws the marks.
            mDownloadManagerAdapter.selectAll();
            mDownloadManagerAdapter.refresh();
        }

    }

    /**
     * visibility is a View visibility constant applied to both the complete and delete buttons.
     */
    private void changeBottomButtonState(int visibility, String text) {

        mTvComplete.setVisibility(visibility);
        mTvDelete.setVisibility(visibility);
        // The new text sets which branch manager() takes on its next click.
        mTvManager.setText(text);

    }

    private void initStorageBar() {
        // Takes the text before the first space as a number, so getAvailableSize must put the
        // figure first, as in "3.5 GB"; any other leading text makes parseDouble throw.
        String[] mSDSize = StorageUtils.getAvailableSize(getApplicationContext()).split(" ");
        double availableSize = Double.parseDouble(mSDSize[0]);
        // A width of zero plus a weight lets LinearLayout share the row by weight. The size is
        // scaled by 100 and truncated, so 3.456 gives a weight of 345.
        mTvAvailableSize.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (int) (availableSize * 100)));
        // The download bar's weight is fixed at 919, from the constant 9.19, so the two bars split
        // the row in the ratio of the available size to 9.19.
        mTvDownloadSize.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (int) (9.19 * 100)));

        // The format strings receive the raw double, so their placeholders must accept a
        // floating-point value.
        mTvAvailableSize.setText(String.format(getResources().getString(R.string.available_size), availableSize));
        mTvDownloadSize.setText(String.format(getResources().getString(R.string.download_use_size), 9.19));

    }

}
