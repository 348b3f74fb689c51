/*
 * Function the bind-phone dialog's GetCodeButton runs on a tap; it reads the typed phone, the
 * dialog's stored phone and its country code, and lets AppUiUtils send the SMS.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.util.AppUiUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Send function of the bind-phone code button: SMS type 5 binds, 6 unbinds. Emits true only when
 * a code was requested, so the countdown starts only then.
 */
class GetCodeCallback implements Function<Object, Observable<Boolean>> {

    final BindPhoneDialog dialog;

    GetCodeCallback(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Observable<Boolean> apply(Object o) {
        String phone = dialog.getString(dialog.edtPhone);
        if (dialog.isEmpty(phone)) {
            dialog.edtPhone.requestFocus();
            dialog.edtPhone.setError("请输入手机号");
            // An empty Observable emits nothing, so the button stays idle while the field shows
            // its error.
            return Observable.empty();
        }
        // The stored phone decides the type, not the typed one: none stored gives "5", any stored
        // value gives "6".
        String type = dialog.isEmpty(dialog.phone) ? "5" : "6";
        AppUiUtils.sendVerifyCode(dialog.activity, phone, type, String.valueOf(dialog.countryCode), dialog.btnGetCode);
        return Observable.just(true);
    }
}
