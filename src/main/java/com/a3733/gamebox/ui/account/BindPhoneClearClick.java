/*
 * Click handler that empties the phone and security-code fields of BindPhoneActivity and leaves
 * the chosen country code as it is.
 */
package com.a3733.gamebox.ui.account;

import io.reactivex.functions.Consumer;

class BindPhoneClearClick implements Consumer<Object> {
    final BindPhoneActivity activity;

    BindPhoneClearClick(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.etPhone.setText("");
        activity.etSecurityCode.setText("");
    }
}
