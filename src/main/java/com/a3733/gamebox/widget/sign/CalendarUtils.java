/*
 * Reads today's fields from a fresh Calendar on each call and builds the month grid in
 * getMonthDays. All of it uses the default time zone and locale that Calendar.getInstance picks.
 */
package com.a3733.gamebox.widget.sign;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Today's date and the cells of a month for the sign-in calendar grid.
 */
public class CalendarUtils {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1..12 */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Whole weeks (Sunday first) covering the month: the days of the month plus the days of the
     * months before and after that fill its first and last week.
     *
     * @param month 1..12
     */
    public static List<CalendarDay> getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear drops the time of day and other fields, so only the date set next counts.
        c.clear();
        c.set(year, month - 1, 1);
        // Steps back to the Sunday on or before the 1st. SUNDAY is 1, so a 1st falling on a
        // Wednesday (4) goes back 3 days.
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarDay> days = new ArrayList<>();
        do {
            for (int i = 0; i < 7; i++) {
                int m = c.get(Calendar.MONTH) + 1;
                // Comparing month numbers is enough, because the grid covers at most three
                // consecutive months.
                days.add(new CalendarDay(new CalendarDay.Date(c.get(Calendar.YEAR), m, c.get(Calendar.DAY_OF_MONTH)), m == month));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (c.get(Calendar.MONTH) + 1 == month);
        return days;
    }
}
