/*
 * Checks the settings screen and its sub-screens under Robolectric: the toasts from its buttons,
 * which activity each row starts, that the toolbar back arrow finishes each listed screen, and the
 * titles and layout of a few screens. The tap helper clicks a view and then idles the main looper
 * so that posted work has run before the assertions. nextScreen reads the class name from the next
 * started intent. findToolbar walks the decor view, so the back-arrow test needs no toolbar id for
 * each screen.
 */
package com.personal.videobrowser.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.personal.videobrowser.R;
import com.personal.videobrowser.ui.activity.settings.AboutUsActivity;
import com.personal.videobrowser.ui.activity.settings.ClearRecordActivity;
import com.personal.videobrowser.ui.activity.settings.FeedBackActivity;
import com.personal.videobrowser.ui.activity.settings.SetDownloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs anything the click posted to the main thread, such as a toast, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // started screens. When the tap started nothing it returns null, and this chained call
        // throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void upgradeAndCheckUpdatesToast() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.btn_upgrade);
        // Upgrade reports failure ("升级失败"), and the update check reports that no new version
        // exists.
        assertEquals("升级失败", ShadowToast.getTextOfLatestToast());
        tap(settings, R.id.tv_checkUpdates);
        assertEquals("暂无版本更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowsOpenTheirSettingsScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each row's intent is read right after its tap, so each assertion checks exactly the
        // screen that row started.
        tap(settings, R.id.tv_setDownload);
        assertEquals(SetDownloadActivity.class.getName(), nextScreen(settings));
        tap(settings, R.id.tv_clearRecord);
        assertEquals(ClearRecordActivity.class.getName(), nextScreen(settings));
        tap(settings, R.id.tv_feedBack);
        assertEquals(FeedBackActivity.class.getName(), nextScreen(settings));
        tap(settings, R.id.tv_aboutUs);
        assertEquals(AboutUsActivity.class.getName(), nextScreen(settings));
    }

    @Test
    public void everyToolbarBackArrowClosesItsScreen() {
        // Each listed screen is expected to carry a toolbar whose navigation button finishes the
        // activity.
        List<Class<? extends Activity>> screens = List.of(SettingsActivity.class, CollAndHisActivity.class,
                DownloadManagerActivity.class, PlayRecordActivity.class, AddLabelActivity.class,
                SetDownloadActivity.class, ClearRecordActivity.class, FeedBackActivity.class,
                AboutUsActivity.class);
        for (Class<? extends Activity> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            Toolbar toolbar = findToolbar((ViewGroup) activity.getWindow().getDecorView());
            // Every ImageButton child of the toolbar is clicked, which reaches the navigation
            // arrow without knowing its position. If a screen has no toolbar, findToolbar returns
            // null and this loop throws.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            // The screen's simple name is the failure message, so a failing run names the screen
            // whose arrow did not finish it.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    /**
     * Searches depth first in child order and returns the first Toolbar it meets, descending into
     * each nested ViewGroup before moving to the next sibling. Returns null when the tree holds
     * none.
     */
    private static Toolbar findToolbar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof Toolbar) {
                return (Toolbar) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                Toolbar found = findToolbar((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aboutFeedbackAndMultiPageOpenWithTheirLayouts() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Toolbar aboutBar = about.findViewById(R.id.toolbar_set_about);
        // Each title is read from the screen's own toolbar id: about us here and feedback below.
        assertEquals("关于我们", aboutBar.getTitle().toString());

        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        Toolbar feedbackBar = feedback.findViewById(R.id.toolbar_set_feedback);
        assertEquals("意见反馈", feedbackBar.getTitle().toString());

        MultiPageActivity multi = Robolectric.buildActivity(MultiPageActivity.class).setup().get();
        ViewGroup content = multi.findViewById(android.R.id.content);
        // The multi-page screen's content root is a FrameLayout, and its status bar is set to
        // black.
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        assertEquals(Color.BLACK, multi.getWindow().getStatusBarColor());
    }
}
