/*
 * Pins the day boundaries of DateUtils.isToday and isYesterday against local midnights built by
 * startOfDay. It tests the first and last millisecond of each day and the millisecond on either
 * side.
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class DateUtilsTest {

    @Test
    public void todayRunsFromLocalMidnightToOneMillisecondBeforeTheNext() {
        assertTrue(DateUtils.isToday(startOfDay(0)));
        assertTrue(DateUtils.isToday(startOfDay(1) - 1));
        assertFalse(DateUtils.isToday(startOfDay(0) - 1));
        assertFalse(DateUtils.isToday(startOfDay(1)));
    }

    @Test
    public void yesterdayIsThePreviousLocalDayOnly() {
        assertTrue(DateUtils.isYesterday(startOfDay(-1)));
        assertTrue(DateUtils.isYesterday(startOfDay(0) - 1));
        assertFalse(DateUtils.isYesterday(startOfDay(-1) - 1));
        assertFalse(DateUtils.isYesterday(startOfDay(0)));
    }

    /**
     * Moves the current local date by the given number of days, then zeroes the time, e.g. -1
     * gives yesterday at 00:00:00.000. Adding to DAY_OF_YEAR rolls into the next or previous month
     * or year when needed.
     */
    private static long startOfDay(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, daysFromToday);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
