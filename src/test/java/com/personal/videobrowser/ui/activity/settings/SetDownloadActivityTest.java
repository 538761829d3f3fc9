/*
 * Checks that the download toggle and the update toggle each flip their own boolean in the default
 * SharedPreferences, "wifi_download" and "wifi_update", and that a click leaves the download
 * toggle selected.
 */
package com.personal.videobrowser.ui.activity.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.personal.videobrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetDownloadActivityTest {

    @Test
    public void togglesStoreWifiDownloadAndWifiUpdate() {
        SetDownloadActivity activity = Robolectric.buildActivity(SetDownloadActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

        activity.findViewById(R.id.tb_download).performClick();
        assertTrue(activity.findViewById(R.id.tb_download).isSelected());
        assertTrue(prefs.getBoolean("wifi_download", false));
        // Clicking one toggle writes only its own key, so the update key is still absent.
        assertFalse(prefs.contains("wifi_update"));

        activity.findViewById(R.id.tb_update).performClick();
        assertTrue(prefs.getBoolean("wifi_update", false));

        activity.findViewById(R.id.tb_download).performClick();
        // The default of true means this passes only if the second click wrote false, not if the
        // key is missing. The update value stays as it was.
        assertFalse(prefs.getBoolean("wifi_download", true));
        assertTrue(prefs.getBoolean("wifi_update", false));
    }
}
