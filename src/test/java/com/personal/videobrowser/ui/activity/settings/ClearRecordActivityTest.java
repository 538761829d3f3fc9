/*
 * Exercises the clear-records screen by ticking check boxes, pressing clear and waiting for
 * background work through Sites.drainExecutor. It then checks toasts, stored rows and the lines
 * logged under the "ClearRecordActivity" tag. Each test starts with one type-1 row and one type-2
 * row, so it can tell which kind a clear removed.
 */
package com.personal.videobrowser.ui.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import executor.ExecutorProvider;

@RunWith(RobolectricTestRunner.class)
public class ClearRecordActivityTest {

    private ClearRecordActivity activity;

    @Before
    public void start() {
        Sites.store("searched", "http://s.com", 1L, 1);
        Sites.store("site", "http://site.com", 1L, 2);
        activity = Robolectric.buildActivity(ClearRecordActivity.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses clear, drains the executor so the clearing task has finished, and returns the newest
     * message logged under the activity's tag.
     */
    private String clearAndGetLastLog() throws Exception {
        tap(R.id.btn_clear);
        Sites.drainExecutor();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ClearRecordActivity");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void nothingTickedToastsAndClearsNothing() throws Exception {
        tap(R.id.btn_clear);
        Sites.drainExecutor();
        // With no box ticked, the screen asks for a choice and the type-1 row survives.
        assertEquals("请选择你要清除的选项", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Sites.rows(1).size());
    }

    @Test
    public void searchHistoryDeletesTypeOneRowsOnly() throws Exception {
        tap(R.id.cb_clearSearchHistory);
        tap(R.id.btn_clear);
        Sites.drainExecutor();
        assertTrue(Sites.rows(1).isEmpty());
        // Clearing search history removes the type-1 row, while the type-2 row stays.
        assertEquals(1, Sites.rows(2).size());
    }

    @Test
    public void browseAccountAndCookiesEachLogTheirOwnLine() throws Exception {
        tap(R.id.cb_clearBrowseHistory);
        assertEquals("clearAccount: 清除浏览历史咯", clearAndGetLastLog());
        // Each box is unticked before the next one is ticked, so every clear runs a single option.
        // The three clears then give exactly three log lines.
        tap(R.id.cb_clearBrowseHistory);
        tap(R.id.cb_clearAccount);
        assertEquals("clearAccount: 清除个人账户咯", clearAndGetLastLog());
        tap(R.id.cb_clearAccount);
        tap(R.id.cb_clearCookies);
        assertEquals("clearCookies: 清除Cookies咯", clearAndGetLastLog());
        assertEquals(3, ShadowLog.getLogsForTag("ClearRecordActivity").size());
    }

    @Test
    public void cacheClearsGlideWithoutError() throws Exception {
        // Records the thread that runs executor tasks before the cache is cleared.
        Thread worker = ExecutorProvider.getExecutor().submit(Thread::currentThread).get();
        tap(R.id.cb_clearCache);
        tap(R.id.btn_clear);
        Sites.drainExecutor();
        // A task that throws ends the executor's thread, so the next task would run on a new one.
        assertSame(worker, ExecutorProvider.getExecutor().submit(Thread::currentThread).get());
        // Clearing the cache leaves the type-1 row in place.
        assertEquals(1, Sites.rows(1).size());
    }
}
