/*
 * Lets the user type a search, pick one from saved history, or add a search-type word, and then
 * opens ResultActivity with the keyword. Each search goes through startSearch, which saves the
 * keyword as a type 1 WebSiteInfo row unless one already exists, then navigates. onResume reloads
 * the type 1 rows into the adapter each time. It also starts a keyboard listener once; the
 * listener shows the search-type selector only while the keyboard is up. The right-hand button's
 * label also serves as state: updateSearchButtonText sets it from whether the field has text, and
 * onClick reads it back to choose between closing and searching.
 */
package com.personal.videobrowser.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import db.WebSiteInfoHelper;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.SearchHistoryAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.customview.ClearEditText;

import decoration.SpaceItemDecoration;

import java.util.List;

import keyboard.KeyboardListener;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.et_search) ClearEditText etSearch;
    @BindView(R.id.recy_search_history) RecyclerView mRecycleView;
    @BindView(R.id.tv_search_operate) TextView mTvSearchOperate;
    @BindView(R.id.ll_clear_search_history) LinearLayout llClearSearchHistory;
    @BindView(R.id.ll_searchSelector) LinearLayout mLlSearchSelector;
    @BindView(R.id.tv_video) TextView mTvVideo;
    @BindView(R.id.tv_online) TextView mTvOnLine;
    @BindView(R.id.tv_baidu) TextView mTvBaidu;

    /**
     * Loaded in onResume. The adapter shows this same list, so click positions index into it and
     * clearHistory deletes exactly these rows.
     */
    private List<WebSiteInfo> historyList;

    private SearchHistoryAdapter historyAdapter;
    private KeyboardListener keyboardListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        setupViews();
    }

    private void startSearch(String keyword){
        // The selector is hidden before leaving; the keyboard listener shows it again when the
        // keyboard comes back.
        mLlSearchSelector.setVisibility(View.INVISIBLE);
        saveSearchHistory(keyword);
        //传给搜索结果界面
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        // url is put as null; ResultActivity builds its address from the keyword.
        bundle.putString("url",null);
        navigateTo(ResultActivity.class,bundle);
    }

    private void saveSearchHistory(String keyword) {
        // A keyword is stored only when WebSiteInfoHelper does not already find it. Type 1 is the
        // value queryHistory filters on.
        if (!WebSiteInfoHelper.exists(webSiteInfoDao,keyword)){
            WebSiteInfo info = new WebSiteInfo(keyword,
                    "https://www.baidu.com/" + keyword,
                    "https://ss0.bdstatic.com/5aV1bjqh_Q23odCf/static/superman/img/logo/bd_logo1_31bdc765.png",
                    System.currentTimeMillis(),
                    1);
            webSiteInfoDao.insert(info);
        }

    }

    private void setupViews(){
        // Each text change resets the button label that onClick later compares against.
        etSearch.setOnTextChangeListener(hasText -> updateSearchButtonText(hasText));
        // A one-column grid lays out the history as a single vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        mRecycleView.setLayoutManager(gridLayoutManager);

        historyAdapter = new SearchHistoryAdapter(this);
        historyAdapter.setOnItemClickListener(position -> onHistoryItemClick(position));
        mRecycleView.addItemDecoration(new SpaceItemDecoration(this,1));
        mRecycleView.setAdapter(historyAdapter);
    }

    @OnClick(R.id.tv_search_operate)
    public void onClick() {
        String str = mTvSearchOperate.getText().toString();
        // The label is compared with the same string that updateSearchButtonText sets; any other
        // label starts a search with the trimmed text.
        if (str.equals("取消")) finish();
        else startSearch(etSearch.getText().toString().trim());
    }

    @OnEditorAction(R.id.et_search)
    public boolean onEditorAction(int actionId) {
        //软键盘上的搜索键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(s)){
                Toast.makeText(this, R.string.search_content_null, Toast.LENGTH_SHORT).show();
            } else startSearch(s);
            return false ;
        }
        return false;
    }

    @OnClick({R.id.tv_video,R.id.tv_online,R.id.tv_baidu})
    public void searchType(View view) {
        String s = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(s)){
            Toast.makeText(this, R.string.search_content_null, Toast.LENGTH_SHORT).show();
        } else {
            String str = null;
            switch (view.getId()) {
                case R.id.tv_video:
                    str = getResources().getString(R.string.video_search);
                    break;
                case R.id.tv_online:
                    str = getResources().getString(R.string.online_search);
                    break;
                case R.id.tv_baidu:
                    str = getResources().getString(R.string.baidu_search);
                    break;
            }
            // The type word is appended after a space: keyword abc with tv_video chosen gives abc,
            // a space, then the video_search string.
            startSearch(s + " " + str);
        }
    }

    private List<WebSiteInfo> queryHistory(){
        // Selects rows whose TYPE column is 1, the type saveSearchHistory writes; the value is
        // bound as a string argument.
        return webSiteInfoDao.queryRaw("where T.TYPE = ?",new String[]{"1"});
    }


    @Override
    protected void onResume() {
        super.onResume();
        etSearch.requestFocus();

        // Queried again on every resume, so keywords saved by a search appear after returning from
        // the results.
        historyList = queryHistory();
        historyAdapter.setItems(historyList);
        // The clear bar is only ever shown here. An empty list leaves it as it was; clearHistory
        // is what hides it.
        if (historyList.size() != 0) {
            llClearSearchHistory.setVisibility(View.VISIBLE);
        }
        // One keyboard listener per screen; a later resume does not add another.
        if (keyboardListener == null) {
            View keyboard = getWindow().getDecorView();
            // Given the window's decor view and guarded by the null check above, so later resumes
            // reuse this listener.
            keyboardListener = new KeyboardListener(keyboard, (shown, height) -> setSelectorVisible(shown, height));
            keyboardListener.start();
        }
    }

    @OnClick(R.id.tv_clear_history)
    public void clearHistory() {
        // 先清除数据库缓存，然后改变 isGone 属性
        webSiteInfoDao.deleteInTx(historyList);
        // The adapter is emptied directly rather than queried again; historyList is reloaded at
        // the next onResume.
        historyAdapter.clear();
        llClearSearchHistory.setVisibility(View.GONE);
    }

    void onHistoryItemClick(int position) {
        // Searches again with the entry's name, which saveSearchHistory stored as the keyword.
        startSearch(historyList.get(position).getName());
    }

    void setSelectorVisible(boolean keyboardShown, int keyboardHeight) {
        // The selector is visible only while the keyboard is shown; the height argument plays no
        // part here.
        mLlSearchSelector.setVisibility(keyboardShown ? View.VISIBLE : View.INVISIBLE);
    }


    //更新搜索框右边的文本：如果是取消，就返回前一页，如果是搜索，就进行搜索结果的跳转
    void updateSearchButtonText(boolean hasText) {
        if (hasText) mTvSearchOperate.setText("搜索");
        else mTvSearchOperate.setText("取消");
    }
}
