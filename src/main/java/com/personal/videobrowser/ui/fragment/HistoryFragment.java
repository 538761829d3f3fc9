/*
 * Fragment showing browsing history, meaning rows whose TYPE is 2 in the other list and 1 here,
 * grouped into today, yesterday and earlier. loadGroupedItems keeps the raw rows in items and
 * passes the adapter a separate list with a header entry before each non-empty group. clearHistory
 * deletes those raw rows and empties the adapter. When nothing is loaded, the host
 * CollAndHisActivity is told that this tab is empty.
 */
package com.personal.videobrowser.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import util.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.HistoryAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.gen.WebSiteInfoDao;
import com.personal.videobrowser.ui.App;
import com.personal.videobrowser.ui.activity.CollAndHisActivity;
import com.personal.videobrowser.ui.customview.IRecycleView;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment {

    @BindView(R.id.recycle_history)
    IRecycleView recyclerView;

    @BindView(R.id.tv_history_empty)
    TextView mTvEmpty;

    private Activity activity;
    private HistoryAdapter adapter;
    /**
     * This holds the raw database rows only, never the header entries, so clearHistory deletes
     * only stored rows.
     */
    private List<WebSiteInfo> items;

    private WebSiteInfoDao dao;
    /**
     * These flags are reset on each load so that every group receives at most one header.
     */
    private boolean firstGroupHeaderAdded, secondGroupHeaderAdded, thirdGroupHeaderAdded;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, null);
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        dao = ((App) activity.getApplication()).getDaoSession().getWebSiteInfoDao();
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(activity, 1);
        recyclerView.setLayoutManager(manager);
        adapter = new HistoryAdapter(activity);
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(mTvEmpty);
        loadGroupedItems();
    }

    private List<WebSiteInfo> loadHistoryItems() {
        return dao.queryRaw("where T.TYPE = ?", new String[]{"1"});
    }

    public void clearHistory() {
        dao.deleteInTx(items);
        adapter.clear();
    }


    //按今天、昨天、更早分组，每组前插入一个标题项
    public void loadGroupedItems() {
        items = loadHistoryItems();
        firstGroupHeaderAdded = secondGroupHeaderAdded = thirdGroupHeaderAdded = false;

        List<WebSiteInfo> groupedItems = new ArrayList<>();
        for (WebSiteInfo item : items) {
            long date = item.getDate();
            boolean today = DateUtils.isToday(date);
            if (today) {
                if (!firstGroupHeaderAdded) {
                    // The grouped list is still empty when the first header is added, so index 0
                    // is also the end of the list.
                    groupedItems.add(0, new WebSiteInfo(null, null, null, 0, 7));
                }
                firstGroupHeaderAdded = true;
                groupedItems.add(item);
            }
        }

        // The yesterday header goes at the index where the today group ends, ahead of the rows
        // appended after it.
        int secondIndex = groupedItems.size();
        for (WebSiteInfo item : items) {
            long date = item.getDate();
            boolean yesterday = DateUtils.isYesterday(date);
            if (yesterday) {
                if (!secondGroupHeaderAdded) {
                    groupedItems.add(secondIndex, new WebSiteInfo(null, null, null, 0, 8));
                }
                secondGroupHeaderAdded = true;
                groupedItems.add(item);
            }
        }

        int thirdIndex = groupedItems.size();
        for (WebSiteInfo item : items) {
            long date = item.getDate();
            boolean today = DateUtils.isToday(date);
            boolean yesterday = DateUtils.isYesterday(date);
            // The earlier group takes every row that is neither today nor yesterday, so each row
            // falls into exactly one group.
            if (!yesterday && !today) {
                if (!thirdGroupHeaderAdded) {
                    groupedItems.add(thirdIndex, new WebSiteInfo(null, null, null, 0, 9));
                }
                thirdGroupHeaderAdded = true;
                groupedItems.add(item);
            }
        }
        adapter.setItems(groupedItems);

        //历史记录为空时通知Activity
        if(recyclerView.isEmpty()){
            ((CollAndHisActivity) getActivity()).setEmpty(2,true);
        }
    }
}
