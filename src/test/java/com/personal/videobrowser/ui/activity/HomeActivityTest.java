/*
 * Checks the home screen: the navigation grid of type-2 sites with a trailing add tile, ten
 * colored hot tags, the taps that open other screens, the dimming bottom menu and the exit dialog
 * governed by the exit_tip preference. Its static helpers click, next, openMenu and
 * clickEachMenuEntry are shared with the other screen tests. click, and openMenu through it, idle
 * the main looper so posted work runs before assertions, and next consumes one started intent so
 * each check sees the intent of the tap just made.
 */
package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsStoredSitesTagsAndAddTile() {
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        Sites.store("搜过", "http://www.sogou.com", 1L, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        RecyclerView grid = home.findViewById(R.id.recy_navigation_zone);
        // The grid lays out five columns; the type-1 row is left out, so it holds one site plus
        // the add tile.
        assertEquals(5, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("优酷", gridName(grid, 0));
        assertEquals("添加", gridName(grid, 1));

        ViewGroup tags = home.findViewById(R.id.flow_tag);
        // Ten tags are shown and each has a distinct text color, since the set of colors also ends
        // with ten entries.
        assertEquals(10, tags.getChildCount());
        Set<Integer> colors = new HashSet<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            colors.add(((TextView) tags.getChildAt(i).findViewById(R.id.tv_tag_name)).getCurrentTextColor());
        }
        assertEquals(10, colors.size());
        assertTrue(home.findViewById(R.id.home_bottom).isShown());
    }

    @Test
    public void tapsOpenResultsSearchEditAndAdd() {
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recy_navigation_zone);

        // Tapping a site tile passes its name as keyword and its URL as url inside a bundle extra
        // named bundle.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bundle site = next(home, ResultActivity.class).getBundleExtra("bundle");
        assertEquals("优酷", site.getString("keyword"));
        assertEquals("http://www.youku.com", site.getString("url"));

        ViewGroup tags = home.findViewById(R.id.flow_tag);
        TextView tag = tags.getChildAt(2).findViewById(R.id.tv_tag_name);
        // A hot tag passes only its own text as keyword and leaves url absent.
        tag.performClick();
        Bundle hot = next(home, ResultActivity.class).getBundleExtra("bundle");
        assertEquals(tag.getText().toString(), hot.getString("keyword"));
        assertNull(hot.getString("url"));

        click(home.findViewById(R.id.tv_serach_go));
        next(home, SearchActivity.class);
        // A long press on a site tile opens the label editor instead of the result screen.
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        next(home, EditLabelActivity.class);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        next(home, AddLabelActivity.class);
    }

    @Test
    public void menuDimsThePageAndBackRestoresIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View content = home.findViewById(R.id.ll_home_content);
        View menuButton = home.findViewById(R.id.btn_bottom_menu);

        // Opening the menu selects the menu button and shows a popup with eight entries.
        PopupWindow popup = openMenu(home);
        assertTrue(menuButton.isSelected());
        RecyclerView entries = popup.getContentView().findViewById(R.id.recy_menu);
        assertEquals(8, entries.getAdapter().getItemCount());
        // The clock is advanced 100 ms before reading the background, which by then is black with
        // alpha 0x9A.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0x9A000000, ((ColorDrawable) content.getBackground()).getColor());

        // With the menu open, back only closes it: no exit dialog appears, the background returns
        // to opaque white and the button is deselected.
        home.onBackPressed();
        assertFalse(popup.isShowing());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) content.getBackground()).getColor());
        assertFalse(menuButton.isSelected());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndExit() {
        clickEachMenuEntry(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    @Test
    public void exitDialogChoicesClearHistoryAndOrStopTipsThenExit() throws Exception {
        // Each case gives clear history, exit directly, type-1 rows left and the exit_tip value
        // left: clearing leaves 0 history rows, and ticking exit directly turns the tip preference
        // off.
        assertExit(false, false, 1, true);
        assertExit(true, false, 0, true);
        assertExit(false, true, 1, false);
        assertExit(true, true, 0, false);
    }

    @Test
    public void exitDialogCancelKeepsHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // With nothing stored for exit_tip, back shows the exit dialog; its negative button
        // dismisses it without finishing home.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void backLeavesDirectlyWhenExitTipIsOff() {
        // commit writes synchronously, so the activity built next reads the tip as off.
        prefs().edit().putBoolean("exit_tip", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(home.isFinishing());
    }

    /**
     * Runs one exit case from a known start because it is called four times in one test: the tip
     * is turned on, all rows are deleted and a single type-1 row is stored.
     */
    private static void assertExit(boolean clearHistory, boolean exitDirect, int historyLeft, boolean tipLeft)
            throws Exception {
        prefs().edit().putBoolean("exit_tip", true).commit();
        Sites.dao().deleteAll();
        Sites.store("旧搜索", "https://www.baidu.com/old", 1L, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A second screen is built to show that confirming exit also finishes other open
        // activities, not just home.
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();

        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cb_clearHistory)).setChecked(clearHistory);
        ((CheckBox) dialog.findViewById(R.id.cb_exitDirect)).setChecked(exitDirect);
        dialog.findViewById(R.id.btn_positive).performClick();
        // The stored rows and the preference are checked only after Sites.drainExecutor returns.
        Sites.drainExecutor();

        assertEquals(historyLeft, Sites.rows(1).size());
        assertEquals(tipLeft, prefs().getBoolean("exit_tip", true));
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        assertTrue(search.isFinishing());
    }

    /** Opens the screen's menu once per entry and clicks that entry in the popup; entry 7 exits. */
    static void clickEachMenuEntry(Activity screen) {
        // Index i holds the screen entry i must start, or null where it starts none.
        Class<?>[] opens = {CollAndHisActivity.class, DownloadManagerActivity.class, PlayRecordActivity.class,
                null, AddLabelActivity.class, null, SettingsActivity.class, null};
        for (int i = 0; i < opens.length; i++) {
            // The menu closes after each click, so it is reopened for every entry.
            PopupWindow popup = openMenu(screen);
            RecyclerView entries = popup.getContentView().findViewById(R.id.recy_menu);
            entries.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertFalse(popup.isShowing());
            Intent started = shadowOf(screen).getNextStartedActivity();
            if (opens[i] == null) {
                assertNull(started);
            } else {
                assertEquals(opens[i].getName(), started.getComponent().getClassName());
            }
            // Only entry 7 finishes the screen; every earlier entry must leave it open.
            assertEquals(i == 7, screen.isFinishing());
        }
        // Across all eight entries exactly one toast is shown, with the no-update-data text.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("暂时没有可更新的数据", ShadowToast.getTextOfLatestToast());
    }

    static PopupWindow openMenu(Activity screen) {
        click(screen.findViewById(R.id.btn_bottom_menu));
        // Takes the latest popup window the application has shown, which is the menu just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    static void click(View view) {
        // performClick returns true only when a click listener is attached, so this also asserts
        // that the view handles clicks.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity from, Class<?> screen) {
        // Consumes the next started intent and checks its target class; if nothing was started the
        // call fails on a null intent.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static String gridName(RecyclerView grid, int position) {
        // Reads the name label on the grid tile at that position.
        TextView name = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_navigation_name);
        return name.getText().toString();
    }

    /**
     * The application's default shared preferences, where the exit_tip flag is read and written.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }
}
