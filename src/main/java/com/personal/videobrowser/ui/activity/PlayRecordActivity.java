/*
 * Shows play records (TYPE 1 rows) in a single-column list grouped into today, yesterday and
 * older, with a header entry leading each group. loadGroupedItems queries the rows, builds the
 * grouped list in three passes and hands it to the adapter. clearRecords deletes the rows from
 * that same query and empties the adapter. Both clear buttons call clear, and a play tap only
 * shows a toast.
 */
package com.personal.videobrowser.ui.activity;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.PlayRecordAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.IRecycleView;

import java.util.ArrayList;
import java.util.List;

import util.DateUtils;

public class PlayRecordActivity extends BaseActivity {

    private PlayRecordAdapter playRecordAdapter;
    /**
     * The ungrouped result of the last query; clearRecords deletes exactly these rows.
     */
    private List<WebSiteInfo> webSiteInfos;
    /**
     * Set once a group's header has been added; all three flags are reset at the start of each
     * load, so a reload adds the headers again.
     */
    private boolean hasFirstSection;
    private boolean hasSecondSection;
    private boolean hasThirdSection;


    @BindView(R.id.recycle_record)
    IRecycleView recyclerView;

    @BindView(R.id.toolbar_record)
    Toolbar mToolBar;
    @BindView(R.id.tv_play_record_empty)
    TextView mTvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_record;
    }

    @Override
    protected void initView() {

        setupToolbar(mToolBar);
        setupRecycleView();
    }

    private void setupRecycleView() {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        playRecordAdapter = new PlayRecordAdapter(this);
        playRecordAdapter.setOnItemClickListener(PlayRecordClickListener.getInstance());
        playRecordAdapter.setOnPlayClickListener(this::showPlayingTip);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(playRecordAdapter);
        recyclerView.setEmptyView(mTvEmpty);
        loadGroupedItems();
    }

    // 按日期分为三组，每组前插入一个标题条目（类型 7、8、9）
    public void loadGroupedItems() {

        webSiteInfos = queryPlayRecords();
        hasFirstSection = hasSecondSection = hasThirdSection = false;
        List<WebSiteInfo> adapterItem = new ArrayList<>();

        for (WebSiteInfo webSiteInfo : webSiteInfos) {
            long dateTime = webSiteInfo.getDate();
            if (DateUtils.isToday(dateTime)) {
                // The header goes in only on the first match, at index 0, since nothing precedes
                // this group.
                if (!hasFirstSection) {
                    adapterItem.add(0, new WebSiteInfo(null, null, null, 0L, 7));
                }

                hasFirstSection = true;
                adapterItem.add(webSiteInfo);

            }
        }
        // The size after the today group, which is where the yesterday header must go.
        int itemCount = adapterItem.size();

        for (WebSiteInfo webSiteInfo : webSiteInfos) {
            long dateTime = webSiteInfo.getDate();
            if (DateUtils.isYesterday(dateTime)) {

                if (!hasSecondSection) {

                    // Inserted at itemCount, the end of the list at that moment, so it lands just
                    // before its first record. Example: records A today, B older, C yesterday and
                    // D today give H7 A D after pass one, H7 A D H8 C after pass two, and H7 A D
                    // H8 C H9 B at the end.
                    adapterItem.add(itemCount, new WebSiteInfo(null, null, null, 0L, 8));
                }
                hasSecondSection = true;
                adapterItem.add(webSiteInfo);
            }

        }
        itemCount = adapterItem.size();
        for (WebSiteInfo webSiteInfo : webSiteInfos) {
            long dateTime = webSiteInfo.getDate();
            boolean isToday = DateUtils.isToday(dateTime);
            boolean isYesterday = DateUtils.isYesterday(dateTime);
            // Records that are neither today nor yesterday form the third group; within each group
            // the query order is kept.
            if (!isYesterday && !isToday) {
                if (!hasThirdSection) {
                    adapterItem.add(itemCount, new WebSiteInfo(null, null, null, 0L, 9));
                }
                hasThirdSection = true;
                adapterItem.add(webSiteInfo);
            }

        }

        playRecordAdapter.setItems(adapterItem);

    }

    /**
     * Deletes the TYPE 1 rows loaded for the list, then empties the adapter.
     */
    public void clearRecords() {

        // Rows inserted after the last load are not in this list, so they stay.
        webSiteInfoDao.deleteInTx(webSiteInfos);
        playRecordAdapter.clear();

    }

    private List<WebSiteInfo> queryPlayRecords() {

        return webSiteInfoDao.queryRaw("where T.TYPE = ?", new String[]{"1"});

    }

    static void handleItemClick(int position) {
    }

    void showPlayingTip(int position) {

        Toast.makeText(this, "播放咯", Toast.LENGTH_SHORT).show();

    }

    /**
     * The clear label and the manager label both run the same clear.
     */
    @OnClick({R.id.tv_clear_record, R.id.tv_manager})
    public void clear() {

        clearRecords();
        // The toast always appears, even when there was nothing to delete.
        Toast.makeText(this, "清除播放记录成功", Toast.LENGTH_SHORT).show();

    }


}
