/*
 * Settings page where the user ticks which records to clear and then presses one button. Each
 * checkbox change is stored in checkedOptions under a fixed key from 1 to 5. clear reads those
 * five keys and shows a toast if none is set; otherwise it starts one action per ticked option.
 * The search-record delete runs as a task on the executor taken in initView. The Glide memory
 * clear runs on the calling thread before the cache task is queued.
 */
package com.personal.videobrowser.ui.activity.settings;

import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.personal.videobrowser.R;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.BaseActivity;

import executor.ExecutorProvider;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 设置面板的清除记录
 *
 */
public class ClearRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar_set_clear)
    Toolbar mToolBar;
    /**
     * Only the browse-history box is kept in a field; the other four boxes reach this class only
     * through check callbacks.
     */
    @BindView(R.id.cb_clearBrowseHistory)
    CheckBox checkBox;

    /**
     * 标识当前选中了哪一些选项
     */
    private SparseBooleanArray checkedOptions = new SparseBooleanArray();
    /**
     * Taken from ExecutorProvider in initView. The clear tasks run on it instead of inside the
     * click handler.
     */
    private ExecutorService executor;

    /**
     * Static, so a task that holds no activity reference, such as ClearBrowseHistoryTask, can call
     * it. It only writes an error-level log line.
     */
    static void logClearCookies() {
        Log.e("ClearRecordActivity", "clearCookies: 清除Cookies咯");
    }

    static void logClearAccount() {
        Log.e("ClearRecordActivity", "clearAccount: 清除个人账户咯");
    }

    static void logClearBrowseHistory() {
        Log.e("ClearRecordActivity", "clearAccount: 清除浏览历史咯");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings_clear;
    }

    @Override
    protected void initView() {
        // Every clear* helper calls execute on this field, so a clear before initView has run
        // would hit a null executor.
        executor = ExecutorProvider.getExecutor();
        setupToolbar(mToolBar);
    }

    @OnCheckedChanged({R.id.cb_clearSearchHistory, R.id.cb_clearBrowseHistory, R.id.cb_clearAccount,
            R.id.cb_clearCache, R.id.cb_clearCookies})
    public void check(CompoundButton button, boolean check) {
        int id = button.getId();
        // An id not listed here keeps key 0, which clear never reads.
        int key = 0;
        switch (id) {
            case R.id.cb_clearSearchHistory:
                key = 1;
                break;
            case R.id.cb_clearBrowseHistory:
                key = 2;
                break;
            case R.id.cb_clearAccount:
                key = 3;
                break;
            case R.id.cb_clearCache:
                key = 4;
                break;
            case R.id.cb_clearCookies:
                key = 5;
                break;
            default:
                break;
        }
        // put overwrites, so unticking stores false rather than removing the key. For example,
        // ticking cache and then unticking it leaves key 4 set to false.
        checkedOptions.put(key, check);
    }

    @OnClick(R.id.btn_clear)
    public void clear() {
        // SparseBooleanArray.get returns false for a key never put, so a box left untouched since
        // the page opened counts as unticked.
        boolean clearSearchHistory = checkedOptions.get(1);
        boolean clearBrowseHistory = checkedOptions.get(2);
        boolean clearAccount = checkedOptions.get(3);
        boolean clearCache = checkedOptions.get(4);
        boolean clearCookies = checkedOptions.get(5);
        if (!(clearSearchHistory || clearBrowseHistory || clearAccount || clearCache || clearCookies)) {
            Toast.makeText(this, "请选择你要清除的选项", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // Options are independent. For example, keys 1 and 4 set to true queue the
            // search-record delete and the cache clear, and nothing else.
            if (clearSearchHistory) {
                clearSearchHistory();
            }
            if (clearBrowseHistory) {
                clearBrowseHistory();
            }
            if (clearAccount) {
                clearAccount();
            }
            if (clearCache) {
                clearCache();
            }
            if (clearCookies) {
                clearCookies();
            }
        }
    }

    private void clearSearchHistory() {
        executor.execute(ClearSearchRecordsTask.create(this));
    }

    private void clearBrowseHistory() {
        executor.execute(ClearBrowseHistoryTask.getInstance());
    }

    private void clearAccount() {
        executor.execute(ClearAccountTask.getInstance());
    }

    private void clearCache() {
        // Glide's memory clear must run on the main thread and its disk clear must not, so only
        // the memory part runs here.
        Glide.get(this).clearMemory();
        executor.execute(ClearCacheTask.create(this));
    }

    private void clearCookies() {
        executor.execute(ClearCookiesTask.getInstance());
    }

    void clearDiskCache() {
        // Glide's disk clear blocks and must run off the main thread, so call this only from a
        // background task.
        Glide.get(this).clearDiskCache();
    }

    void deleteSearchRecords() {
        // Selects every WebSiteInfo row whose TYPE is 1, with the ? bound to the string "1", then
        // deletes them in one transaction. If nothing matches, the list is empty and nothing is
        // removed.
        List<WebSiteInfo> webSiteInfos = webSiteInfoDao.queryRaw("where T.TYPE = ?", new String[]{"1"});
        webSiteInfoDao.deleteInTx(webSiteInfos);
    }
}
