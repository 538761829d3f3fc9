/*
 * Fragment that lists saved websites, meaning rows whose TYPE is 2, and supports multi-select
 * deletion. onCreate sets up the activity and DAO, onCreateView binds views and builds the list,
 * and onResume reloads the rows. onPause writes the adapter's current list back by deleting the
 * stored TYPE 2 rows and inserting the list again. Delete mode switches the adapter mode and
 * detaches the ItemTouchHelper; leaving delete mode reverses both steps.
 */
package com.personal.videobrowser.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import recycler.SelectionCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.CollectAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.gen.WebSiteInfoDao;
import com.personal.videobrowser.ui.App;
import com.personal.videobrowser.ui.customview.IRecycleView;

import java.util.List;
import java.util.TreeSet;

public class CollectFragment extends Fragment {

    @BindView(R.id.recycle_collect)
    IRecycleView mRecycleView;

    @BindView(R.id.tv_collect_empty)
    TextView mTvEmpty;

    private WebSiteInfoDao dao;
    private Activity activity;
    private CollectAdapter adapter;
    private List<WebSiteInfo> items;
    private ItemTouchHelper itemTouchHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect, null);
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // This runs in onCreate, which comes before onCreateView, so dao and activity are ready
        // when initRecyclerView queries.
        dao = ((App) activity.getApplication()).getDaoSession().getWebSiteInfoDao();
    }

    @Override
    public void onPause() {
        saveItems();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sites added meanwhile (the add button opens AddLabelActivity) join the list, so that
        // saving on pause keeps them.
        loadItems();
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(activity, 1);
        mRecycleView.setLayoutManager(manager);

        adapter = new CollectAdapter(activity);
        adapter.setOnItemClickListener(CollectItemListener.getInstance());
        mRecycleView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(adapter);
        // The empty view is shown in place of the list while it has no items.
        mRecycleView.setEmptyView(mTvEmpty);


        SelectionCallback callback = new SelectionCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        // The helper starts attached, the same state exitDeleteMode sets.
        itemTouchHelper.attachToRecyclerView(mRecycleView);

        loadItems();
    }


    private void loadItems() {
        items = queryCollectItems();
        adapter.setItems(items);
    }

    private List<WebSiteInfo> queryCollectItems() {
        // A TYPE of 2 selects saved sites, while HistoryFragment reads TYPE 1 from the same table.
        return dao.queryRaw("where T.TYPE = ?", new String[]{"2"});
    }

    private void saveItems() {
        // Stored rows are read from the database again here instead of reusing items. The
        // adapter's current list then goes to dao.insertInTx.
        List<WebSiteInfo> dbItems = queryCollectItems();
        //先删后增
        dao.deleteInTx(dbItems);
        // Both steps run as separate transactions, so the database ends with exactly the adapter's
        // list as its TYPE 2 rows, including reorders and removals made in the UI.
        dao.insertInTx(adapter.getItems());
    }

    public void selectAll() {
        adapter.selectAll();
        adapter.refresh();
    }


    public void deleteSelected() {
        List<Integer> selectedItems = adapter.getSelectedPositions();
        if (selectedItems.isEmpty()) {
            Toast.makeText(activity, "未选中相关数据", Toast.LENGTH_SHORT).show();
            return;
        }
        //倒序删除
        for (int position : new TreeSet<>(selectedItems).descendingSet()) {
            adapter.removeItem(position);
        }
        // This clears the list that getSelectedPositions returned, so the removed positions are
        // not reused.
        selectedItems.clear();
        adapter.refresh();
    }

    public void exitDeleteMode() {
        // Mode 0 goes with the helper attached, and mode 1 with it detached.
        adapter.setMode(0);
        itemTouchHelper.attachToRecyclerView(mRecycleView);
        adapter.refresh();
    }

    public void enterDeleteMode() {
        adapter.setMode(1);
        itemTouchHelper.attachToRecyclerView(null);
        adapter.refresh();
    }
}
