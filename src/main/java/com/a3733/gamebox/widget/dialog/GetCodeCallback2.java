/*
 * Sends the trade SMS code for the sell notice. The recycle dialog also calls sendTradeCode, so
 * one path serves both. The number and country code come from UserManager, not from any input
 * field, so the code always goes to the bound phone.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.util.AppUiUtils;
import com.a3733.gamebox.widget.GetCodeButton;

import cn.melsavio.libraries.util.ToastUtil;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Send function of the sell notice's code button: the code goes to the user's bound phone (SMS
 * type 7, trade). Without a bound phone nothing is sent and no countdown starts.
 */
class GetCodeCallback2 implements Function<Object, Observable<Boolean>> {

    final TradeSellToKnowDialog dialog;

    GetCodeCallback2(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Observable<Boolean> apply(Object o) {
        return sendTradeCode(dialog.activity, dialog.btnGetCode);
    }

    /**
     * Shared with the recycle dialog, which asks for the same trade code.
     */
    static Observable<Boolean> sendTradeCode(Activity activity, GetCodeButton button) {
        UserManager userManager = UserManager.getInstance();
        String phone = userManager.getPhone();
        // Null and empty both count as no bound phone; the toast takes the place of the countdown.
        if (phone == null || phone.isEmpty()) {
            ToastUtil.show(activity, "请先绑定手机号");
            return Observable.empty();
        }
        AppUiUtils.sendVerifyCode(activity, phone, "7", String.valueOf(userManager.getCountryCode()), button);
        // The value is true as soon as the request is handed to AppUiUtils; the outcome of the
        // send does not change what is emitted.
        return Observable.just(true);
    }
}
