/*
 * Drives the add-label form through its add button, checking the toast for each bad input, and
 * checks that a valid name and URL is stored as a type-2 site and closes the screen.
 */
package com.personal.videobrowser.ui.activity;

import static com.personal.videobrowser.ui.activity.HomeActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.personal.videobrowser.R;
import com.personal.videobrowser.Sites;
import com.personal.videobrowser.entity.WebSiteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddLabelActivityTest {

    @Test
    public void mistakesToastAndStoreNothing() {
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        AddLabelActivity add = Robolectric.buildActivity(AddLabelActivity.class).setup().get();
        EditText name = add.findViewById(R.id.et_nav_name);
        EditText url = add.findViewById(R.id.et_nav_url);

        // The name field starts empty, so the first click stops at the empty-name check.
        assertToast(add, "网站名不能为空");
        name.setText("新站");
        assertEquals("http://www.", url.getText().toString());
        assertToast(add, "网址拼写错误,请检查");
        name.setText("优酷");
        url.setText("http://www.other.com");
        // A name that is already stored is refused even with a new URL.
        assertToast(add, "添加失败，网址已存在");

        // Only the row stored before the activity started remains, and the screen stays open.
        assertEquals(1, Sites.rows(2).size());
        assertFalse(add.isFinishing());
    }

    @Test
    public void validLabelIsStoredAsSiteAndScreenCloses() {
        AddLabelActivity add = Robolectric.buildActivity(AddLabelActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_nav_name)).setText(" 新站 ");
        ((EditText) add.findViewById(R.id.et_nav_url)).setText("http://www.xin.com");

        assertToast(add, "添加成功");
        List<WebSiteInfo> sites = Sites.rows(2);
        assertEquals(1, sites.size());
        // Surrounding spaces are trimmed from the name before it is stored.
        assertEquals("新站", sites.get(0).getName());
        assertEquals("http://www.xin.com", sites.get(0).getSiteUrl());
        assertTrue(add.isFinishing());
    }

    /**
     * Clicks the add button through the shared click helper, which also runs pending main-looper
     * work, then compares the latest toast text.
     */
    private static void assertToast(AddLabelActivity add, String text) {
        click(add.findViewById(R.id.btn_add_nav));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
