package com.personal.videobrowser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.gen.WebSiteInfoDao;
import com.personal.videobrowser.ui.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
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

    /** Now, moved back that many local calendar days. */
    public static long daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -days);
        return day.getTimeInMillis();
    }

    /** The row shown at that position, once the list is laid out on a 1080 x 1920 screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What each row shows: a group header's tv_tag, else the view nameId. */
    public static List<String> shown(RecyclerView list, int nameId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            TextView tag = item.findViewById(R.id.tv_tag);
            texts.add((tag != null ? tag : (TextView) item.findViewById(nameId)).getText().toString());
        }
        return texts;
    }

    /** Waits until every task handed to ExecutorProvider so far has run, then runs the main looper. */
    public static void drainExecutor() throws Exception {
        ExecutorProvider.getExecutor().submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }
}
