package app.env.util;

import java.util.Calendar;

public class DateUtil {

    /** Midnight at the start of the given day (two-digit YEAR of this century, MONTH from 1), in local time. */
    public static long getMidnightMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year < 100 ? 2000 + year : year, month - 1, day);
        return calendar.getTimeInMillis();
    }
}
