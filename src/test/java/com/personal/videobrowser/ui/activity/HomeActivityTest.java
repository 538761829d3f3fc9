package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startShowsStoredSitesTagsAndAddTile() {
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        Sites.store("搜过", "http://www.sogou.com", 1L, 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        RecyclerView grid = home.findViewById(R.id.recy_navigation_zone);
        assertEquals(2, grid.getAdapter().getItemCount());
        TextView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_navigation_name);
        assertEquals("优酷", first.getText().toString());
    }
}
