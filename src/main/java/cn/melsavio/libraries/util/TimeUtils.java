package cn.melsavio.libraries.util;

import android.content.Context;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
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
        return time < 100000000000L ? time * 1000L : time;
    }

    public static String format(long time, String pattern) {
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
     * @param countdownSeconds seconds left until the date (the server list's countdown)
     * @return "今天", "明天", "后天" or "N天后" for the whole days left
     */
    public static String formatCountdown(Context context, int countdownSeconds) {
        int days = countdownSeconds / 86400;
        if (days <= 0) {
            return "今天";
        } else if (days == 1) {
            return "明天";
        } else if (days == 2) {
            return "后天";
        }
        return days + "天后";
    }
}
