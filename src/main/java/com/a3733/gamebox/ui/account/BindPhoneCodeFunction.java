/*
 * Rx step on the bind-phone screen that requests a verification code. An empty phone field is
 * flagged on the field and becomes an empty Observable, so nothing flows downstream. Otherwise the
 * code request starts and a single true is emitted.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import com.a3733.gamebox.util.AppUiUtils;

class BindPhoneCodeFunction implements Function {
    final BindPhoneActivity activity;

    BindPhoneCodeFunction(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public ObservableSource<Boolean> sendCode(@NonNull Object o) {
        String phone = activity.getText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            // The transparent drawable replaces the default error icon, while the error text still
            // shows.
            activity.etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
            return Observable.empty();
        }
        // The code type depends only on the activity's token: an empty token sends "5", and any
        // other value sends "6".
        String typeParam = activity.isEmpty(activity.token) ? "5" : "6";
        AppUiUtils.sendVerifyCode(activity.context, phone, typeParam, String.valueOf(activity.countryCode), activity.btnGetCode);
        return Observable.just(true);
    }

    @Override
    public Object apply(@NonNull Object o) {
        // The raw Function override only forwards to sendCode, so the stream receives the
        // ObservableSource built there.
        return sendCode(o);
    }
}
