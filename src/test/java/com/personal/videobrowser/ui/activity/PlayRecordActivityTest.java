/*
 * Checks the play-record screen, which lists type-1 rows grouped under today, yesterday and
 * earlier headers, along with its per-row play button and its clear button.
 */
package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordActivityTest {

    @Test
    public void recordsAreGroupedUnderTodayYesterdayAndEarlier() {
        Sites.store("yest", "http://y.com", Sites.daysAgo(1), 1);
        Sites.store("old", "http://old.com", Sites.daysAgo(30), 1);
        Sites.store("today", "http://t.com", System.currentTimeMillis(), 1);
        Sites.store("yest2", "http://y2.com", Sites.daysAgo(1), 1);
        // The type-2 row is stored to show that it is left out of the record list.
        Sites.store("site", "http://site.com", System.currentTimeMillis(), 2);

        PlayRecordActivity activity = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycle_record);
        // Headers count as rows: a 30-day-old record falls under the earlier header, and the two
        // yesterday records keep their storing order.
        assertEquals(List.of("今天", "today", "昨天", "yest", "yest2", "更早", "old"),
                Sites.shown(list, R.id.tv_movie_name));
    }

    @Test
    public void playButtonToastsAndClearEmptiesList() {
        Sites.store("movie", "http://m.com", System.currentTimeMillis(), 1);
        PlayRecordActivity activity = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_record);

        // Position 0 is the today header, so the only record sits at position 1.
        Sites.row(list, 1).findViewById(R.id.btn_play).performClick();
        assertEquals("播放咯", ShadowToast.getTextOfLatestToast());

        // Clearing deletes every type-1 row, empties the list, shows the empty view and shows a
        // success toast.
        activity.findViewById(R.id.tv_clear_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除播放记录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(Sites.rows(1).isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_play_record_empty).getVisibility());
    }
}
