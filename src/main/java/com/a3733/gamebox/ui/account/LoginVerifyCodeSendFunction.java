/*
 * Rx step on the verify-code login screen that requests a verification code. An empty phone flags
 * the field and yields an empty Observable, so nothing continues downstream. Otherwise the request
 * starts and a single true is emitted.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.a3733.gamebox.util.AppUiUtils;

class LoginVerifyCodeSendFunction implements Function {
    final LoginVerifyCodeActivity activity;

    LoginVerifyCodeSendFunction(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    public ObservableSource<Boolean> sendCode(@NonNull Object o) {
        String phone = activity.getText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
            return Observable.empty();
        }
        // The type argument is always "3" here, unlike the bind screen, whose type depends on its
        // token. The picked country code is passed as text, and the get-code button is handed
        // along as well.
        AppUiUtils.sendVerifyCode(activity.context, phone, "3", String.valueOf(activity.countryCode), activity.btnGetCode);
        return Observable.just(true);
    }

    @Override
    public Object apply(@NonNull Object o) {
        // Only forwards to sendCode, so the stream receives either the empty source or the single
        // true.
        return sendCode(o);
    }
}
