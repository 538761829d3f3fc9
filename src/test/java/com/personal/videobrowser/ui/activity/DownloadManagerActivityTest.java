/*
 * Checks the download-manager screen, which lists type-2 rows as downloads above a storage bar.
 * Deletions in manage mode change only the shown list; the complete button writes the result back
 * to type-2 storage and leaves type-1 rows alone.
 */
package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;
import com.personal.videobrowser.adapter.DownloadManagerAdapter;
import com.personal.videobrowser.entity.WebSiteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import util.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerActivityTest {

    private DownloadManagerActivity activity;

    /**
     * Three type-2 rows and one type-1 row, so a list of three shows that only type 2 is listed.
     */
    private void start() {
        Sites.store("A", "http://a.com", 1L, 2);
        Sites.store("B", "http://b.com", 1L, 2);
        Sites.store("C", "http://c.com", 1L, 2);
        Sites.store("searched", "http://s.com", 1L, 1);
        activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        return Sites.row(activity.findViewById(R.id.recycle_download), position);
    }

    private int shownCount() {
        return ((RecyclerView) activity.findViewById(R.id.recycle_download)).getAdapter().getItemCount();
    }

    private static List<String> storedNames() {
        List<String> names = new ArrayList<>();
        for (WebSiteInfo site : Sites.rows(2)) {
            names.add(site.getName());
        }
        return names;
    }

    @Test
    public void listsSitesAsDownloadsWithStorageBarSizedFromStorage() {
        start();
        assertEquals(3, shownCount());
        assertEquals("A", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());

        // The available-size text has the form "<number> GB"; the number before the space feeds
        // both the expected weight and the expected label.
        String free = StorageUtils.getAvailableSize(RuntimeEnvironment.getApplication()).split(" ")[0];
        TextView available = activity.findViewById(R.id.tv_sd_available);
        TextView used = activity.findViewById(R.id.tv_download_total_size);
        // The available part's layout weight is the free gigabytes times 100, truncated to an int;
        // for example 12.34 GB gives 1234.
        assertEquals((int) (Double.parseDouble(free) * 100),
                ((LinearLayout.LayoutParams) available.getLayoutParams()).weight, 0f);
        // The used part has a fixed weight of 919, matching its 9.19 GB label times 100.
        assertEquals(919f, ((LinearLayout.LayoutParams) used.getLayoutParams()).weight, 0f);
        assertEquals("可用空间 " + free + " GB", available.getText().toString());
        assertEquals("已用 9.19 GB", used.getText().toString());
    }

    @Test
    public void managerDeletesTickedRowAndCompleteWritesListBack() {
        start();
        tap(R.id.tv_manager);
        assertEquals("全选", ((TextView) activity.findViewById(R.id.tv_manager)).getText().toString());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.cb).getVisibility());

        tap(R.id.tv_delete);
        assertEquals("未选中相关数据", ShadowToast.getTextOfLatestToast());

        row(1).findViewById(R.id.cb).performClick();
        // Ticking B and deleting shrinks the shown list to two, yet storage still holds three
        // type-2 rows until complete.
        tap(R.id.tv_delete);
        assertEquals(2, shownCount());
        assertEquals(3, Sites.rows(2).size());

        // Complete leaves manage mode, hides itself and the checkboxes, and stores A and C; the
        // type-1 row is untouched.
        tap(R.id.tv_complete);
        assertEquals("管理", ((TextView) activity.findViewById(R.id.tv_manager)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_complete).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.cb).getVisibility());
        assertEquals(List.of("A", "C"), storedNames());
        assertEquals(1, Sites.rows(1).size());
    }

    @Test
    public void rowsUntickedOrDroppedAfterSelectAllAreKept() {
        start();
        tap(R.id.tv_manager);
        row(1).findViewById(R.id.cb).performClick();
        tap(R.id.tv_manager);
        tap(R.id.tv_manager);
        row(1).findViewById(R.id.cb).performClick();
        DownloadManagerAdapter adapter = (DownloadManagerAdapter)
                ((RecyclerView) activity.findViewById(R.id.recycle_download)).getAdapter();
        // Only A stays ticked through select-all: B is unticked and C is dropped from the adapter
        // with removePosition before delete, so both remain stored after complete.
        adapter.removePosition(2);
        tap(R.id.tv_delete);

        tap(R.id.tv_complete);
        assertEquals(List.of("B", "C"), storedNames());
    }

    @Test
    public void selectAllDeletesEveryRowAndCompleteEmptiesDownloads() {
        start();
        tap(R.id.tv_manager);
        // The second tap selects all rows, so delete empties the list and shows the empty view;
        // complete then removes every type-2 row.
        tap(R.id.tv_manager);
        tap(R.id.tv_delete);
        assertEquals(0, shownCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_download_empty).getVisibility());

        tap(R.id.tv_complete);
        assertTrue(Sites.rows(2).isEmpty());
    }
}
