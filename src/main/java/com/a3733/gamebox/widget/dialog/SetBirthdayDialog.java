/*
 * BaseUserExDialog subclass. setDate loads the stored value into the picker, checkInput always
 * passes, and fill writes the picked day back as a string of seconds.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.DatePicker;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.zbyxh.R;

import java.util.Calendar;

import cn.melsavio.libraries.util.TimeUtils;

/**
 * 修改生日: a date up to today, sent as seconds since the epoch (local midnight).
 */
public class SetBirthdayDialog extends BaseUserExDialog {

    // set in initViews(), which runs from the super constructor, so no initializer here
    DatePicker datePicker;

    public SetBirthdayDialog(Activity context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_w_set_birthday;
    }

    @Override
    protected void initViews() {
        datePicker = findViewById(R.id.datePicker);
        // Days after now cannot be picked; the limit is fixed when the dialog is built.
        datePicker.setMaxDate(System.currentTimeMillis());
    }

    @Override
    protected String getDialogTitle() {
        return "修改生日";
    }

    /**
     * Shows the stored birthday (seconds or milliseconds as a numeric string); null, empty or
     * "0" (not set) keeps today.
     */
    public void setDate(String birthday) {
        if (isEmpty(birthday) || "0".equals(birthday))
            return;
        Calendar c = Calendar.getInstance();
        // A string that is not numeric makes parseLong throw, so callers must pass digits or one
        // of the skipped values.
        c.setTimeInMillis(TimeUtils.toTimestamp(Long.parseLong(birthday)).getTime());
        // Calendar.MONTH is 0-based, which is what updateDate expects, so no adjustment is needed.
        datePicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    boolean checkInput() {
        return true;
    }

    @Override
    void fill(BeanUserEx userEx) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so only the picked day counts and the current hour cannot
        // leak into the result.
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        // Dividing by 1000 drops the milliseconds: 946656000000 becomes "946656000".
        userEx.setBirthday(String.valueOf(c.getTimeInMillis() / 1000));
    }
}
