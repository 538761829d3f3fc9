/*
 * Tests whether a millisecond timestamp falls on today or yesterday, comparing local year and day
 * of year.
 */
package util;

import java.util.Calendar;

/**
 * Local calendar-day checks for timestamps in milliseconds.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isToday(long time) {
        return isSameDay(time, Calendar.getInstance());
    }

    public static boolean isYesterday(long time) {
        Calendar yesterday = Calendar.getInstance();
        // add carries into the year, so on the first day of a year the last day of the previous
        // year still counts as yesterday.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(time, yesterday);
    }

    private static boolean isSameDay(long time, Calendar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The year is compared too, since a day-of-year number repeats every year.
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }
}
