/*
 * Formats dates in the China locale and counts calendar days to a date. Every entry point passes
 * its time through toMillis first, so seconds and milliseconds can be mixed. formatCountdown turns
 * the result of daysFromToday into words. Several pattern constants are aliases for the same
 * string.
 */
package cn.melsavio.libraries.util;

import android.content.Context;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting. Times may come as Unix seconds (the server) or as milliseconds (the device):
 * a value below 10^11 is taken as seconds.
 */
public class TimeUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_FORMAT = DATE_PATTERN;
    public static final String PATTERN_DATE = DATE_PATTERN;
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_FORMAT = DATE_TIME_FORMAT;
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_SERVER_GRID = "MM-dd HH:mm";
    public static final String FORMAT_SERVER_LIST = "MM月dd日 HH:mm";

    static long toMillis(long time) {
        // For example, 1700000000 is below the threshold and becomes 1700000000000, while
        // 1700000000000 passes through unchanged.
        return time < 100000000000L ? time * 1000L : time;
    }

    public static String format(long time, String pattern) {
        // Creates a new SimpleDateFormat on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(toMillis(time)));
    }

    public static String format(long time) {
        return format(time, DEFAULT_PATTERN);
    }

    public static String format(Timestamp timestamp, String pattern) {
        return format(timestamp.getTime(), pattern);
    }

    public static Timestamp toTimestamp(long time) {
        return new Timestamp(toMillis(time));
    }

    /**
     * @return "今天", "明天", "后天" or "N天后" for the number of days until the date; "昨天" or
     * "N天前" for a date that is past
     */
    public static String formatCountdown(Context context, int days) {
        // Specific day words are checked before the sign, so -1 gives 昨天, -3 gives 3天前 and 3 gives
        // 3天后; the context is unused.
        if (days == 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        } else if (days == -1) {
            return "昨天";
        } else if (days < 0) {
            return -days + "天前";
        }
        return days + "天后";
    }

    /**
     * @return the calendar days from today to the date, negative when it is past
     */
    public static int daysFromToday(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(toMillis(time));
        Calendar today = Calendar.getInstance();
        // Both calendars are set to local midnight, so only their dates are compared.
        for (Calendar c : new Calendar[]{day, today}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        // Rounded, as a day with a clock change is not 24 hours long.
        return Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000f);
    }
}
