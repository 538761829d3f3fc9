/*
 * Exercises the collections-and-history screen. The collections tab lists type-2 rows and supports
 * reordering, a manage mode with ticking, select-all and delete, and adding through the add-label
 * screen. The history tab groups type-1 rows by day and clears them. Changes to the collection
 * list are checked in storage only after the activity pauses, so each read of stored rows follows
 * controller.pause(). Rows are stored before the activity is built so they appear in its first
 * load.
 */
package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;
import com.personal.videobrowser.adapter.CollectAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;
import com.personal.videobrowser.ui.fragment.HistoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollAndHisActivityTest {

    /**
     * Kept so tests can drive pause, stop, restart and resume on the same activity.
     */
    private ActivityController<CollAndHisActivity> controller;
    private CollAndHisActivity activity;

    private void start(String... names) {
        for (String name : names) {
            Sites.store(name, "http://" + name + ".com", 1L, 2);
        }
        controller = Robolectric.buildActivity(CollAndHisActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Idles the main looper after the click so work posted by the handler has run before the
     * assertions.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView collections() {
        return activity.findViewById(R.id.recycle_collect);
    }

    /**
     * Toggles the tick on the collection row at that adapter position.
     */
    private void tick(int position) {
        Sites.row(collections(), position).findViewById(R.id.cb).performClick();
    }

    private static List<String> names(List<WebSiteInfo> sites) {
        List<String> names = new ArrayList<>();
        for (WebSiteInfo site : sites) {
            names.add(site.getName());
        }
        return names;
    }

    /**
     * Reads the name text shown by the row's view, so it checks what is displayed rather than the
     * adapter's data.
     */
    private static String shownName(RecyclerView list, int position) {
        return ((TextView) Sites.row(list, position).findViewById(R.id.tv_nav_name)).getText().toString();
    }

    @Test
    public void tabsShowCollectionsAndHistory() {
        start("A");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("收藏", tabs.getTabAt(0).getText().toString());
        assertEquals("历史", tabs.getTabAt(1).getText().toString());
        assertEquals(1, collections().getAdapter().getItemCount());
        assertEquals("A", shownName(collections(), 0));
    }

    @Test
    public void dragDownAndUpReordersListAndStoresOrderWhenLeft() {
        start("A", "B", "C");
        CollectAdapter adapter = (CollectAdapter) collections().getAdapter();

        // Moving A from 0 to 1 gives B, A, C; moving C from 2 to 1 then gives B, C, A.
        adapter.moveItem(0, 1);
        adapter.moveItem(2, 1);

        assertEquals("B", shownName(collections(), 0));
        assertEquals("C", shownName(collections(), 1));
        assertEquals("A", shownName(collections(), 2));
        // The new order is expected in storage once the activity pauses.
        controller.pause();
        assertEquals(List.of("B", "C", "A"), names(Sites.rows(2)));
    }

    @Test
    public void managerDeletesTickedRowsAndCloseReturnsToNormalMode() {
        start("A", "B", "C");
        // The first tap on the manage label enters manage mode, turns the label into select-all
        // and shows a checkbox on each row.
        tap(R.id.tv_manager);
        assertEquals("全选", ((TextView) activity.findViewById(R.id.tv_manager)).getText().toString());
        assertEquals(View.VISIBLE, Sites.row(collections(), 0).findViewById(R.id.cb).getVisibility());

        // Deleting with nothing ticked only shows a toast and keeps all three rows.
        tap(R.id.tv_delete);
        assertEquals("未选中相关数据", ShadowToast.getTextOfLatestToast());
        assertEquals(3, collections().getAdapter().getItemCount());

        // Ticking positions 2 and 0 selects C and A, so B is the single row left after delete.
        tick(2);
        tick(0);
        tap(R.id.tv_delete);
        assertEquals(1, collections().getAdapter().getItemCount());
        assertEquals("B", shownName(collections(), 0));

        // Closing leaves manage mode: the label reverts, the delete button and checkboxes are
        // hidden, and the deletion is stored on pause.
        tap(R.id.tv_close);
        assertEquals("管理", ((TextView) activity.findViewById(R.id.tv_manager)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, Sites.row(collections(), 0).findViewById(R.id.cb).getVisibility());
        controller.pause();
        assertEquals(List.of("B"), names(Sites.rows(2)));
    }

    @Test
    public void selectAllAfterOneTickDeletesEveryRow() {
        start("A", "B", "C");
        tap(R.id.tv_manager);
        tick(1);
        // In manage mode the same label acts as select-all, so every row is selected regardless of
        // the earlier single tick.
        tap(R.id.tv_manager);
        tap(R.id.tv_delete);

        assertEquals(0, collections().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_collect_empty).getVisibility());
        controller.pause();
        assertTrue(Sites.rows(2).isEmpty());
    }

    @Test
    public void rowUntickedAfterSelectAllIsKept() {
        start("A", "B", "C");
        tap(R.id.tv_manager);
        tick(1);
        tap(R.id.tv_manager);
        // Unticking B after select-all excludes it, so delete removes only A and C.
        tick(1);
        tap(R.id.tv_delete);

        controller.pause();
        assertEquals(List.of("B"), names(Sites.rows(2)));
    }

    @Test
    public void addOpensAddLabelAndTheAddedSiteIsKeptWhenLeft() {
        start("A");
        tap(R.id.tv_add);
        // Pausing and stopping stand for leaving to the add screen, whose intent is taken from the
        // next started activity.
        controller.pause().stop();
        AddLabelActivity add = Robolectric.buildActivity(AddLabelActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_nav_name)).setText("N");
        ((EditText) add.findViewById(R.id.et_nav_url)).setText("http://www.n.com");
        add.findViewById(R.id.btn_add_nav).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Restarting and resuming reloads the list, so the new site appears after A.
        controller.restart().resume();
        assertEquals("N", shownName(collections(), 1));
        controller.pause();
        assertEquals(List.of("A", "N"), names(Sites.rows(2)));
    }

    @Test
    public void historyGroupsByDayAndClearAllDeletesIt() {
        // Type-1 rows are stored out of date order to show that grouping sorts them into today,
        // yesterday and earlier.
        Sites.store("old", "http://old.com", Sites.daysAgo(5), 1);
        Sites.store("today1", "http://t1.com", System.currentTimeMillis(), 1);
        Sites.store("yest", "http://y.com", Sites.daysAgo(1), 1);
        Sites.store("today2", "http://t2.com", System.currentTimeMillis(), 1);
        start("site");

        ViewGroup tabStrip = (ViewGroup) ((TabLayout) activity.findViewById(R.id.tab_layout)).getChildAt(0);
        // Clicks the second tab through the tab strip view, which switches the manage label to the
        // clear-history text.
        tabStrip.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清空", ((TextView) activity.findViewById(R.id.tv_manager)).getText().toString());

        RecyclerView history = activity.findViewById(R.id.recycle_history);
        assertEquals(List.of("今天", "today1", "today2", "昨天", "yest", "更早", "old"),
                Sites.shown(history, R.id.tv_nav_name));
        // Loading the groups again must not duplicate headers or rows, as the unchanged list below
        // shows.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HistoryFragment) {
                ((HistoryFragment) fragment).loadGroupedItems();
            }
        }
        assertEquals(List.of("今天", "today1", "today2", "昨天", "yest", "更早", "old"),
                Sites.shown(history, R.id.tv_nav_name));

        // On the history tab the manage label clears all type-1 rows and empties the history list
        // while the type-2 row stays.
        tap(R.id.tv_manager);
        assertTrue(Sites.rows(1).isEmpty());
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(1, Sites.rows(2).size());
    }
}
