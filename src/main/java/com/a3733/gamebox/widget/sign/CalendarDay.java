/*
 * A plain holder. date and inMonth are fixed at creation, while signed and makeUp start false and
 * are set afterwards.
 */
package com.a3733.gamebox.widget.sign;

/**
 * One cell of the sign-in calendar: its date, whether it belongs to the month shown, and its
 * sign-in state (signed, or missed but open for a make-up sign-in).
 */
public class CalendarDay {

    /** 日期，month 从 1 开始 */
    public static class Date {
        public final int year;
        public final int month;
        public final int day;

        public Date(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }

    private final Date date;
    /**
     * False for the leading and trailing days from neighbouring months that
     * CalendarUtils.getMonthDays adds to fill whole weeks.
     */
    private final boolean inMonth;
    private boolean signed;
    /**
     * Kept separately from signed; nothing here stops both from being true.
     */
    private boolean makeUp;

    public CalendarDay(Date date, boolean inMonth) {
        this.date = date;
        this.inMonth = inMonth;
    }

    public Date getDate() {
        return date;
    }

    public boolean isInMonth() {
        return inMonth;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public boolean isMakeUp() {
        return makeUp;
    }

    public void setMakeUp(boolean makeUp) {
        this.makeUp = makeUp;
    }
}
