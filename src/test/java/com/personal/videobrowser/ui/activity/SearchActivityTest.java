/*
 * Drives the search screen under Robolectric and checks how the keyword box, the action button,
 * the type buttons and the history list lead to ResultActivity and to rows stored through Sites.
 * Each test builds a fresh activity with setup() and acts through the click and next helpers
 * shared with HomeActivityTest. It reads the keyword from the "bundle" extra of the intent that
 * next returns. Type-1 rows act as search history: searching adds them, resuming lists them and
 * the clear button deletes them, while type-2 rows stay.
 */
package com.personal.videobrowser.ui.activity;

import static com.personal.videobrowser.ui.activity.HomeActivityTest.click;
import static com.personal.videobrowser.ui.activity.HomeActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void buttonReadsSearchWithTextAndCancelCloses() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        TextView operate = search.findViewById(R.id.tv_search_operate);
        // The button text follows the box contents: cancel ("取消") while the box is empty, search
        // ("搜索") once it holds text, and cancel again after the text is removed.
        assertEquals("取消", operate.getText().toString());
        box.setText("abc");
        assertEquals("搜索", operate.getText().toString());
        box.setText("");
        assertEquals("取消", operate.getText().toString());

        // With an empty box the button only closes the screen, so no activity is started.
        click(operate);
        assertTrue(search.isFinishing());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void searchStoresKeywordOnceOpensResultsAndListsItOnReturn() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = controller.get();
        EditText box = search.findViewById(R.id.et_search);
        // The surrounding spaces are trimmed, so both the button and the IME search action send
        // "abc".
        box.setText(" abc ");

        click(search.findViewById(R.id.tv_search_operate));
        assertEquals("abc", next(search, ResultActivity.class).getBundleExtra("bundle").getString("keyword"));
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("abc", next(search, ResultActivity.class).getBundleExtra("bundle").getString("keyword"));

        // Two searches for the same keyword leave one type-1 row, so a repeated keyword is not
        // stored twice.
        assertEquals(1, Sites.rows(1).size());
        assertEquals("abc", Sites.rows(1).get(0).getName());
        // Pausing and resuming reloads the history list, which then shows the single stored
        // keyword.
        controller.pause().resume();
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.recy_search_history)).getAdapter().getItemCount());
    }

    @Test
    public void emptyKeywordOnSearchKeyOrTypeButtonToasts() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(search.findViewById(R.id.tv_video));

        // The IME action and the type button both reject the empty box with the same toast. That
        // gives two toasts, no result screen and no stored row.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertTrue(Sites.rows(1).isEmpty());
    }

    @Test
    public void typeButtonsAppendTheirWord() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("abc");
        // Buttons and expected keywords are paired by index. Each button appends its word to the
        // typed text after a space, e.g. "abc" plus the video button gives "abc 视频".
        int[] buttons = {R.id.tv_video, R.id.tv_online, R.id.tv_baidu};
        String[] keywords = {"abc 视频", "abc 在线", "abc 百度"};
        for (int i = 0; i < buttons.length; i++) {
            click(search.findViewById(buttons[i]));
            assertEquals(keywords[i], next(search, ResultActivity.class).getBundleExtra("bundle").getString("keyword"));
        }
    }

    @Test
    public void historyShowsOnResumeTapSearchesAgainAndClearDeletesIt() {
        // One type-1 row and one type-2 row are stored before launch, and only the type-1 row
        // appears as history.
        Sites.store("猫", "https://www.baidu.com/猫", 1L, 1);
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = search.findViewById(R.id.recy_search_history);
        View clearBar = search.findViewById(R.id.ll_clear_search_history);
        assertEquals(1, history.getAdapter().getItemCount());
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("猫", ((TextView) row.findViewById(R.id.tv_search_history)).getText().toString());
        assertEquals(View.VISIBLE, clearBar.getVisibility());

        // Tapping a history row searches its text again.
        row.performClick();
        assertEquals("猫", next(search, ResultActivity.class).getBundleExtra("bundle").getString("keyword"));

        // Clearing deletes only the type-1 rows. It also empties the list and hides the clear bar
        // that was visible while history existed.
        click(search.findViewById(R.id.tv_clear_history));
        assertTrue(Sites.rows(1).isEmpty());
        assertEquals(1, Sites.rows(2).size());
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.GONE, clearBar.getVisibility());
    }
}
