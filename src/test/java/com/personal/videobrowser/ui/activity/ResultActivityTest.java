/*
 * Checks the search-result screen opened with a keyword and a null url, which loads a search page
 * for the keyword in its WebView. It covers the title text, the title-bar touch that closes or
 * reloads depending on whether the first page has finished, and back handling through web history,
 * the menu and the screen. It also covers the bottom home and back buttons, the shared menu
 * entries and the source button's snackbar. The WebView is driven through Robolectric's shadow,
 * which records loads, reloads and go-back calls.
 */
package com.personal.videobrowser.ui.activity;

import static com.personal.videobrowser.ui.activity.HomeActivityTest.click;
import static com.personal.videobrowser.ui.activity.HomeActivityTest.clickEachMenuEntry;
import static com.personal.videobrowser.ui.activity.HomeActivityTest.openMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.personal.videobrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    @Test
    public void loadsEncodedSearchAndTitlesStartedPages() {
        ResultActivity result = start("a b&c");
        TextView title = result.findViewById(R.id.tv_searchContent);
        // The keyword is form-encoded into the wd parameter, so the space becomes + and & becomes
        // %26, while the title shows the raw text.
        assertEquals("https://www.baidu.com/s?wd=a+b%26c", web(result).getLastLoadedUrl());
        assertEquals("a b&c", title.getText().toString());

        WebView webView = result.findViewById(R.id.webview);
        // When a new page starts, the title is replaced by the decoded wd parameter of its URL.
        web(result).getWebViewClient().onPageStarted(webView, "https://www.baidu.com/s?ie=utf-8&wd=%E7%8C%AB", null);
        assertEquals("猫", title.getText().toString());
    }

    @Test
    public void titleIconClosesBeforeFirstLoadEndsAndReloadsAfter() {
        ResultActivity loading = start("猫");
        // Before the first page finishes, a touch just left of the text's right edge does nothing
        // and a touch just right of it closes the screen.
        touchTitle(loading, -1);
        assertFalse(loading.isFinishing());
        touchTitle(loading, 1);
        assertTrue(loading.isFinishing());

        ResultActivity loaded = start("猫");
        WebView webView = loaded.findViewById(R.id.webview);
        // Once a page has finished, the same right-side touch reloads once instead of closing.
        web(loaded).getWebViewClient().onPageFinished(webView, web(loaded).getLastLoadedUrl());
        touchTitle(loaded, 1);
        assertEquals(1, web(loaded).getReloadInvocations());
        assertFalse(loaded.isFinishing());
    }

    @Test
    public void backWalksWebHistoryThenClosesMenuThenScreen() {
        ResultActivity result = start("猫");
        // With web history available, back goes back in the WebView rather than leaving.
        web(result).setCanGoBack(true);
        result.onBackPressed();
        assertEquals(1, web(result).getGoBackInvocations());
        web(result).setCanGoBack(false);
        PopupWindow menu = openMenu(result);
        // Back then closes the open menu first, and the screen only on the next press.
        result.onBackPressed();
        assertFalse(menu.isShowing());
        assertFalse(result.isFinishing());
        result.onBackPressed();
        assertTrue(result.isFinishing());

        ResultActivity other = start("狗");
        web(other).setCanGoBack(true);
        // The bottom back button follows the same rule: go back while history exists, otherwise
        // finish.
        click(other.findViewById(R.id.btn_bottom_back));
        assertEquals(1, web(other).getGoBackInvocations());
        assertFalse(other.isFinishing());
        web(other).setCanGoBack(false);
        click(other.findViewById(R.id.btn_bottom_back));
        assertTrue(other.isFinishing());
    }

    @Test
    public void bottomHomeClosesScreensAboveHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ResultActivity result = start("猫");
        // Home finishes the result and search screens above it while home stays open.
        click(result.findViewById(R.id.btn_bottom_home));
        assertTrue(result.isFinishing());
        assertTrue(search.isFinishing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void menuEntriesOpenTheirScreensAndExit() {
        clickEachMenuEntry(start("猫"));
    }

    @Test
    public void sourceButtonSnackbarActionToasts() {
        ResultActivity result = start("猫");
        // The source button shows a snackbar whose action shows a toast.
        click(result.findViewById(R.id.iv_load_movie));
        View action = result.findViewById(android.support.design.R.id.snackbar_action);
        assertTrue(action.isShown());
        action.performClick();
        assertEquals("嗅探资源西瓜搜索", ShadowToast.getTextOfLatestToast());
    }

    private static ResultActivity start(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        // With no url, the screen builds a search URL from the keyword.
        bundle.putString("url", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("bundle", bundle);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(ResultActivity result) {
        return shadowOf((WebView) result.findViewById(R.id.webview));
    }

    /** Touches the title bar just right (side 1) or left (side -1) of the search text's right edge. */
    private static void touchTitle(ResultActivity result, int side) {
        View title = result.findViewById(R.id.ll_result_title);
        View text = result.findViewById(R.id.tv_searchContent);
        // The views must be laid out, with a nonzero title height and the text's right edge above
        // 1, for the touch point to mean anything.
        assertTrue(title.getBottom() > title.getTop() && text.getRight() > 1);
        // The touch lands at the text's right edge plus side, halfway down the title bar.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                text.getRight() + side, (title.getTop() + title.getBottom()) / 2f, 0);
        result.onTouchEvent(down);
        down.recycle();
    }
}
