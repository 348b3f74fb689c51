/*
 * Single-method callback; the month is 1-based, unlike Calendar's 0-based month.
 */
package com.a3733.gamebox.widget.dialog;

/**
 * Receives the date of a DatePickerDialog when it closes; month runs 1-12.
 */
public interface OnDatePickListener {
    void onDatePick(DatePickerDialog dialog, int year, int month, int day);
}
