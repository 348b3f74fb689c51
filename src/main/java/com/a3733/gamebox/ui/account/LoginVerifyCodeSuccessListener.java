/*
 * Closes the verify-code login screen with RESULT_OK once login succeeds. Unlike the password
 * flow, it saves no credentials locally.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.manager.LoginCallback;

class LoginVerifyCodeSuccessListener implements LoginCallback {
    final LoginVerifyCodeActivity activity;

    LoginVerifyCodeSuccessListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BeanUser user) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
