/*
 * Converts dp to whole pixels using the display's density.
 */
package util;

import android.content.Context;

/**
 * 尺寸换算
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds: 10 dp at density 2.625 gives 26.75, so 26.
        return (int) (dp * density + 0.5f);
    }
}
