/*
 * Reads both input fields of its BindPhoneDialog and chooses exactly one outcome per click.
 */
package com.a3733.gamebox.widget.dialog;

import io.reactivex.functions.Consumer;

/**
 * Checks phone and code, then binds, or unbinds when the user already has a phone.
 */
class CommitClickConsumer implements Consumer<Object> {

    final BindPhoneDialog dialog;

    CommitClickConsumer(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) {
        String phone = dialog.getString(dialog.edtPhone);
        String code = dialog.getString(dialog.edtCode);
        // Checks run in order, so an empty phone is reported even when the code is also empty;
        // only one field gets the error and the focus.
        if (dialog.isEmpty(phone)) {
            dialog.edtPhone.requestFocus();
            dialog.edtPhone.setError("请输入手机号");
        } else if (dialog.isEmpty(code)) {
            dialog.edtCode.requestFocus();
            dialog.edtCode.setError("请输入验证码");
        } else if (dialog.isEmpty(dialog.phone)) {
            dialog.bindPhone(phone, code);
        } else {
            dialog.unbindPhone(phone, code);
        }
    }
}
