package com.personal.videobrowser;

import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.gen.WebSiteInfoDao;
import com.personal.videobrowser.ui.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import executor.ExecutorProvider;

/**
 * Test data through the App's own DaoSession, and a wait for the shared background executor.
 */
public final class Sites {

    private Sites() {
    }

    public static WebSiteInfoDao dao() {
        return ((App) RuntimeEnvironment.getApplication()).getDaoSession().getWebSiteInfoDao();
    }

    public static WebSiteInfo store(String name, String url, long date, int type) {
        WebSiteInfo site = new WebSiteInfo(name, url, null, date, type);
        dao().insert(site);
        return site;
    }

    public static List<WebSiteInfo> rows(int type) {
        return dao().queryRaw("where T.TYPE = ?", String.valueOf(type));
    }

    /** Waits until every task handed to ExecutorProvider so far has run, then runs the main looper. */
    public static void drainExecutor() throws Exception {
        ExecutorProvider.getExecutor().submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }
}
