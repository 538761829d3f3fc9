/*
 * Screen with two tabs in a ViewPager: a collection page and a history page. One toolbar text
 * view, mTvManager, serves several actions, and which one runs depends on its current label, which
 * is one of the manager, select_all or clear_all strings. editState records whether the collection
 * page is in delete mode (1) or not (0), so returning to that tab restores the right label and the
 * close and delete buttons. The fragments report whether their lists are empty through setEmpty,
 * and manager reads those flags.
 */
package com.personal.videobrowser.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.personal.videobrowser.R;
import com.personal.videobrowser.adapter.TabPagerAdapter;
import com.personal.videobrowser.ui.BaseActivity;
import com.personal.videobrowser.ui.fragment.CollectFragment;
import com.personal.videobrowser.ui.fragment.HistoryFragment;

import java.util.LinkedList;

public class CollAndHisActivity
        extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager mPager;
    @BindView(R.id.tab_layout)
    TabLayout mTabs;
    @BindView(R.id.toolbar_collhis)
    Toolbar mToolBar;
    @BindView(R.id.tv_manager)
    TextView mTvManager;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_add)
    TextView mTvAdd;


    @OnClick(R.id.tv_manager)
    public void manager(View view){
        // The label text is compared with string resources, so any label set on mTvManager must
        // come from R.string.manager, clear_all or select_all, or the click does nothing.
        String text = ((TextView) view).getText().toString();
        if(getResources().getString(R.string.manager).equals(text)){
            // collectEmpty and historyEmpty come from fragments via setEmpty. While a flag is
            // true, that branch does nothing.
            if(!collectEmpty)
            {
                // Entering delete mode switches the label to select_all and shows close and
                // delete, so the next click on the same view selects all items.
                editState = 1;
                updateToolbarButtons(View.VISIBLE, getResources().getString(R.string.select_all));
                collectFragment.enterDeleteMode();
            }
        }else if(getResources().getString(R.string.clear_all).equals(text)){
            if(!historyEmpty)
            {
                // The history list is reloaded right after clearing so the page shows the emptied
                // state.
                historyFragment.clearHistory();
                historyFragment.loadGroupedItems();
            }
        }else if(getResources().getString(R.string.select_all).equals(text)){
            collectFragment.selectAll();
        }
    }

    @OnClick(R.id.tv_close)
    public void close(View view){
        // Leaving delete mode restores the manager label and hides close and delete, matching what
        // onPageSelected shows for position 0 when editState is 0.
        editState = 0;
        updateToolbarButtons(View.GONE, getResources().getString(R.string.manager));
        collectFragment.exitDeleteMode();
    }

    @OnClick(R.id.tv_delete)
    public void delete(View view){
        collectFragment.deleteSelected();
    }

    @OnClick(R.id.tv_add)
    public void add(){
        navigateTo(AddLabelActivity.class);
    }


    /**
     * Close and delete always share one visibility, and the label is set in the same call so the
     * two never get out of step.
     */
    private void updateToolbarButtons(int visibility,String text){
        mTvClose.setVisibility(visibility);
        mTvDelete.setVisibility(visibility);
        mTvManager.setText(text);
    }
    private TabPagerAdapter pagerAdapter;
    /**
     * Titles follow the order in which initFragments adds the pages, so index 0 is the collection
     * tab and index 1 is history.
     */
    private String[] titles = {"收藏","历史"};
    private LinkedList<Fragment> fragments = new LinkedList<>();
    private CollectFragment collectFragment;
    private HistoryFragment historyFragment;

    private void initViewPager(){
        // fragments is filled by initFragments before this runs, so the adapter sees both pages.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),fragments,titles);
        mPager.setAdapter(pagerAdapter);
        mTabs.setupWithViewPager(mPager);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: in delete mode (editState 1), swiping to history shows clear_all with
                // close and delete hidden; swiping back to position 0 shows select_all with both
                // buttons visible again.
                if(position == 0){
                    mTvAdd.setVisibility(View.VISIBLE);
                    if(editState == 0)
                        updateToolbarButtons(View.GONE, getResources().getString(R.string.manager));
                    else
                        updateToolbarButtons(View.VISIBLE, getResources().getString(R.string.select_all));
                }else {
                    // The add button only applies to the collection page and is hidden on history.
                    mTvAdd.setVisibility(View.GONE);
                    updateToolbarButtons(View.GONE, getResources().getString(R.string.clear_all));
                }
            }
        });
    }
    private void initFragments(){
        collectFragment = new CollectFragment();
        historyFragment = new HistoryFragment();
        fragments.add(collectFragment);
        fragments.add(historyFragment);

    }
    /**
     * Both start false, so manage and clear work until a fragment reports an empty list.
     */
    private boolean collectEmpty, historyEmpty;
    private int editState;
    /**
     * Only the value 1 selects the collection flag; every other value, for example 2, updates the
     * history flag.
     */
    public void setEmpty(int fragment, boolean empty){
       if(fragment == 1){
           collectEmpty = empty;
       }else
           historyEmpty = empty;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collandhis;
    }

    @Override
    protected void initView() {
        setupToolbar(mToolBar);
        // Creates the fragments and must run before initViewPager, which hands the list to the
        // adapter.
        initFragments();
        initViewPager();

    }
}
