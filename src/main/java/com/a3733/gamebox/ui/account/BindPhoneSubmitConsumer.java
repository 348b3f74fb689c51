/*
 * Validates the bind-phone form when submit fires. The phone is checked first, then the security
 * code, and each failure focuses its field and sets an error. With no token the phone is bound at
 * once; with a token the user must first confirm a warning that shows their username.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.analytics.UserManager;

class BindPhoneSubmitConsumer implements Consumer<Object> {
    final BindPhoneActivity activity;

    BindPhoneSubmitConsumer(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        String phone = activity.getText(activity.etPhone);
        if (activity.isEmpty(phone)) {
            activity.etPhone.requestFocus();
            activity.etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
        } else {
            String safeCode = activity.getText(activity.etSecurityCode);
            if (activity.isEmpty(safeCode)) {
                activity.etSecurityCode.requestFocus();
                // Unlike the phone field, this error keeps the default icon.
                activity.etSecurityCode.setError("请输入验证码");
            } else if (activity.isEmpty(activity.token)) {
                activity.bindPhone(phone, safeCode);
            } else {
                String username = UserManager.getInstance().getUsername();
                // The warning says that unbinding the phone ends phone login, so it shows the
                // username to remember; the confirm handler gets this consumer, the phone and the
                // code.
                DialogUtil.showConfirm(activity.context,
                        "重要提醒",
                        "解绑手机后将不能使用手机号登录APP和游戏，请一定牢记您的用户名：" + username,
                        new ConfirmLoginDialogClick(this, phone, safeCode));
            }
        }
    }
}
