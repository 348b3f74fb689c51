/*
 * Turns counts and byte sizes into display text; byte sizes are formatted by utilcode's
 * ConvertUtils.
 */
package cn.melsavio.libraries.util;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;

/**
 * Counts and byte sizes for display.
 */
public class FormatUtils {

    /**
     * @return the count, or in units of 万 from ten thousand on ("1.2万")
     */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Keeps one decimal, so 12345 becomes 1.2万 and 15000 becomes 1.5万.
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }

    /**
     * A count given as text; text that is not a whole number is shown as it is.
     */
    public static String formatCount(String count) {
        try {
            return formatCount(Long.parseLong(count.trim()));
        } catch (RuntimeException e) {
            return count == null ? "0" : count;
        }
    }

    /**
     * @return the size in the largest fitting unit, e.g. "1.25MB"
     */
    public static String formatSize(long bytes) {
        // The second argument asks for two decimal places.
        return ConvertUtils.byte2FitMemorySize(bytes, 2);
    }

    public static String format(long bytes) {
        return formatSize(bytes);
    }
}
