package com.personal.videobrowser.ui;

import android.app.Activity;

import com.personal.videobrowser.ui.activity.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The one collector of open screens in the process. Every screen attaches itself in
 * BaseActivity.onCreate; finishAll finishes them all, finishAboveHome those above the home screen.
 */
public class ActivityCollector {

    private static final ActivityCollector INSTANCE = new ActivityCollector();

    /**
     * Weak references, so finished screens are not kept alive by this list.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityCollector() {
    }

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every attached screen that is still open, so the app exits.
     */
    public void finishAll() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes the screens attached after the most recent home screen still open, so that the
     * home screen shows again.
     */
    public void finishAboveHome() {
        int home = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            if (activity instanceof HomeActivity && !activity.isFinishing()) {
                home = i;
                break;
            }
        }
        for (int i = activities.size() - 1; i > home; i--) {
            Activity activity = activities.remove(i).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
