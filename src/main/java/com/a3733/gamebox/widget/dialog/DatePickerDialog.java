/*
 * Dialog wrapping a DatePicker that reports the chosen date to an optional listener every time it
 * is dismissed, with the month made 1-based. The OK button is wired to an OkClickListener holding
 * this dialog. Date bounds take effect only above API 20.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.zbyxh.R;

public class DatePickerDialog extends Dialog {

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.btnOk)
    TextView btnOK;

    private OnDatePickListener pickListener;

    public DatePickerDialog(@NonNull Context context) {
        // Theme 0 makes Dialog use its default theme.
        this(context, 0);
    }

    public DatePickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View vDatePicker = View.inflate(context, R.layout.dialog_date_picker, null);
        ButterKnife.bind(this, vDatePicker);
        setContentView(vDatePicker);

        // The button click is handled by OkClickListener.
        btnOK.setOnClickListener(new OkClickListener(this));
    }

    @Override
    public void dismiss() {
        // cancel also goes through dismiss, so a back-key or outside-tap close reports the date
        // too.
        super.dismiss();
        int year = datePicker.getYear();
        // DatePicker months are 0-based; March returns 2 and is reported as 3.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();
        if (pickListener != null)
            pickListener.onDatePick(this, year, month, day);
    }

    public void setMaxDate(long maxDate) {
        // KITKAT_WATCH is API 20, so on 20 and below the bound is silently ignored.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH)
            return;
        datePicker.setMaxDate(maxDate);
    }

    public void setMinDate(long minDate) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH)
            return;
        datePicker.setMinDate(minDate);
    }

    /**
     * Returns this for chaining; passing null stops the callbacks.
     */
    public DatePickerDialog setOnDatePickerListener(OnDatePickListener pickListener) {
        this.pickListener = pickListener;
        return this;
    }
}
