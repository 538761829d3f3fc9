/*
 * Checks how the site adapter counts positions and assigns view types as items are set, a header
 * view is added and an item is removed. View type 1 marks a site row and type 0 the header slot,
 * which sits after the last item.
 */
package com.personal.videobrowser.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.personal.videobrowser.entity.WebSiteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseWebSiteAdapterTest {

    @Test
    public void headerSlotFollowsItemsAndRemoveItemShrinksList() {
        BaseWebSiteAdapter adapter = new CollectAdapter(RuntimeEnvironment.getApplication());
        List<WebSiteInfo> items = new ArrayList<>(List.of(
                new WebSiteInfo("A", "http://a.com", null, 1L, 2),
                new WebSiteInfo("B", "http://b.com", null, 1L, 2)));
        adapter.setItems(items);
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(1));

        adapter.setHeaderView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(3, adapter.getItemCount());
        // With two items and a header, positions 0 and 1 are sites and position 2 is the header,
        // so the count is 3.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(2));

        adapter.removeItem(0);
        assertEquals("B", adapter.getItems().get(0).getName());
        assertEquals(2, adapter.getItemCount());
        // Removing the first item shifts B to position 0 and moves the header slot from 2 to 1.
        assertEquals(0, adapter.getItemViewType(1));
    }
}
