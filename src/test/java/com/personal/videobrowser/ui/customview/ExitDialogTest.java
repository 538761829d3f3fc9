/*
 * Shows ExitDialog on a bare Activity and records each listener callback as a string in calls, so
 * tests can compare what the positive and negative buttons report. The positive button's exitType
 * packs the two check boxes as bits: clear history adds 1 and exit directly adds 2.
 */
package com.personal.videobrowser.ui.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.personal.videobrowser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {

    /**
     * Callback log shared by the listener and the assertions; positive() clears it before its
     * click.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void positiveButtonPacksClearHistoryAsOneAndExitDirectAsTwo() {
        assertEquals("positive 0", positive(false, false));
        assertEquals("positive 1", positive(true, false));
        assertEquals("positive 2", positive(false, true));
        // Both boxes ticked give 1 + 2 = 3.
        assertEquals("positive 3", positive(true, true));
    }

    @Test
    public void clearHistoryStartsTickedAndNegativeButtonReportsCancel() {
        ExitDialog dialog = show();
        // The clear-history box starts ticked, and the negative button reports only "negative".
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_clearHistory)).isChecked());
        dialog.findViewById(R.id.btn_negative).performClick();
        assertEquals("[negative]", calls.toString());
    }

    /**
     * Builds a fresh dialog, sets both boxes, clicks positive and returns the one recorded
     * callback. It fails if the click produced no callback or several.
     */
    private String positive(boolean clearHistory, boolean exitDirect) {
        ExitDialog dialog = show();
        ((CheckBox) dialog.findViewById(R.id.cb_clearHistory)).setChecked(clearHistory);
        ((CheckBox) dialog.findViewById(R.id.cb_exitDirect)).setChecked(exitDirect);
        calls.clear();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertEquals(1, calls.size());
        return calls.get(0);
    }

    private ExitDialog show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExitDialog dialog = new ExitDialog(activity);
        dialog.setListener(new ExitDialog.ExitDialogListener() {
            @Override
            public void onPositiveClick(ExitDialog exitDialog, int exitType) {
                // The listener must receive the same dialog that was shown.
                assertSame(dialog, exitDialog);
                calls.add("positive " + exitType);
            }

            @Override
            public void onNegativeClick(ExitDialog exitDialog) {
                assertSame(dialog, exitDialog);
                calls.add("negative");
            }
        }).show();
        return dialog;
    }
}
