/*
 * RxJava mapping step that turns a send-code click into an SMS request for a password reset. An
 * empty phone field gets focus and an error, and the step returns an empty Observable. Otherwise
 * the code is requested and true is emitted.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.a3733.gamebox.util.AppUiUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class ResetSendCodeFunction implements Function {
    final ResetPasswordActivity activity;

    ResetSendCodeFunction(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public ObservableSource<Boolean> requestResetSmsCode(@NonNull Object o) {
        String phone = activity.getText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            // The transparent drawable shows the error text without the default error icon.
            activity.etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
            // An empty Observable emits nothing, so steps further down the chain do not run for
            // this click.
            return Observable.empty();
        }
        // The numeric country code is sent as a string, and btnGetCode is handed over along with
        // the request.
        AppUiUtils.sendVerifyCode(activity.context, phone, "4",
                String.valueOf(activity.countryCode), activity.btnGetCode);
        return Observable.just(true);
    }

    @Override
    public Object apply(@NonNull Object o) {
        return requestResetSmsCode(o);
    }
}
