/*
 * Round-trips a site row through the DAO and checks that a second row reusing a stored name is
 * refused while the first row stays.
 */
package com.personal.videobrowser.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.SQLException;

import com.personal.videobrowser.Sites;
import com.personal.videobrowser.entity.WebSiteInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebSiteInfoDaoTest {

    @Test
    public void insertedRowLoadsBackByUrlWithSameFields() {
        Sites.dao().insert(new WebSiteInfo("优酷", "http://www.youku.com", "http://img/y.png", 1234L, 2));
        // Clears the DAO's cached entities so the load below reads the row back from the database
        // rather than returning the inserted object.
        Sites.dao().detachAll();

        WebSiteInfo loaded = Sites.dao().load("http://www.youku.com");
        assertEquals("优酷", loaded.getName());
        assertEquals("http://www.youku.com", loaded.getSiteUrl());
        assertEquals("http://img/y.png", loaded.getImgUrl());
        assertEquals(1234L, loaded.getDate());
        assertEquals(2, loaded.getType());
    }

    @Test
    public void secondRowWithSameNameIsRejected() {
        Sites.store("优酷", "http://www.youku.com", 1L, 2);
        // The same name with a different URL still fails, so the name is unique on its own; the
        // failed insert leaves the count at 1.
        assertThrows(SQLException.class, () -> Sites.store("优酷", "http://other.com", 2L, 1));
        assertEquals(1, Sites.dao().count());
    }
}
