/*
 * Holds the dialog it closes and reads no picker value itself, so the reported date is whatever
 * the dialog takes when it is dismissed.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * OK button of the date picker; dismissing reports the date to the listener.
 */
class OkClickListener implements View.OnClickListener {

    final DatePickerDialog dialog;

    OkClickListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
