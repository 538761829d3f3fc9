package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordActivityTest {

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recordsAreGroupedUnderTodayYesterdayAndEarlier() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.DAY_OF_YEAR, -30);
        Sites.store("yest", "http://y.com", yesterday.getTimeInMillis(), 1);
        Sites.store("old", "http://old.com", earlier.getTimeInMillis(), 1);
        Sites.store("today", "http://t.com", System.currentTimeMillis(), 1);
        Sites.store("yest2", "http://y2.com", yesterday.getTimeInMillis(), 1);
        Sites.store("site", "http://site.com", System.currentTimeMillis(), 2);

        PlayRecordActivity activity = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycle_record);
        String[] expected = {"今天", "today", "昨天", "yest", "yest2", "更早", "old"};
        assertEquals(expected.length, list.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            View item = row(list, i);
            TextView tag = item.findViewById(R.id.tv_tag);
            TextView text = tag != null ? tag : item.findViewById(R.id.tv_movie_name);
            assertEquals(expected[i], text.getText().toString());
        }
    }

    @Test
    public void playButtonToastsAndClearEmptiesList() {
        Sites.store("movie", "http://m.com", System.currentTimeMillis(), 1);
        PlayRecordActivity activity = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_record);

        row(list, 1).findViewById(R.id.btn_play).performClick();
        assertEquals("播放咯", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_clear_record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除播放记录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_play_record_empty).getVisibility());
    }
}
