/*
 * Binds the date picker and the OK text view from the source view to the dialog's fields; unbind
 * clears both, and only once.
 */
package com.a3733.gamebox.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.zbyxh.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  private DatePickerDialog target;

  @UiThread
  public DatePickerDialog_ViewBinding(DatePickerDialog target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    // The field btnOK comes from id btnOk and must be a TextView, or the lookup throws.
    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOK'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePickerDialog target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.btnOK = null;
  }
}
