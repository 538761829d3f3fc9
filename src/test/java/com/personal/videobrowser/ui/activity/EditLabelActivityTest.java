/*
 * Checks the edit-label grid: each stored type-2 site is a tile with a visible delete icon,
 * followed by an add tile. Tapping a site deletes it at once, the add tile opens the add-label
 * screen, and the done button closes the screen.
 */
package com.personal.videobrowser.ui.activity;

import static com.personal.videobrowser.ui.activity.HomeActivityTest.click;
import static com.personal.videobrowser.ui.activity.HomeActivityTest.next;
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

@RunWith(RobolectricTestRunner.class)
public class EditLabelActivityTest {

    @Test
    public void tapDeletesSiteAddTileOpensAddAndDoneCloses() {
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        Sites.store("爱奇艺", "http://www.iqiyi.com", 2L, 2);
        EditLabelActivity edit = Robolectric.buildActivity(EditLabelActivity.class).setup().get();
        RecyclerView grid = edit.findViewById(R.id.recy_navigation_edit);
        // Two sites plus the trailing add tile make three items.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, item(grid, 0).findViewById(R.id.iv_navigation_delete).getVisibility());

        item(grid, 2).performClick();
        // Asserts that the add tile started the add-label screen and consumes that intent.
        next(edit, AddLabelActivity.class);

        // A plain tap on a site tile deletes it from the grid and from storage with no
        // confirmation, leaving the other site.
        item(grid, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(1, Sites.rows(2).size());
        assertEquals("爱奇艺", Sites.rows(2).get(0).getName());

        click(edit.findViewById(R.id.btn_edit_tag_completed));
        assertTrue(edit.isFinishing());
    }

    /**
     * Returns the bound tile view at that position; a position without a laid-out holder gives
     * null and fails the call.
     */
    private static View item(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
