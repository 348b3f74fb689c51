/*
 * Runs after logout for an expired session. It closes the current activity and launches the
 * verify-code login screen, using that same activity as the launch context.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.analytics.ActionCallback;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;

class LoginRedirectCallback implements ActionCallback {

    final BaseApi api;
    final Activity activity;

    LoginRedirectCallback(BaseApi api, Activity activity) {
        this.api = api;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        ActivityUtil.startActivity(activity, LoginVerifyCodeActivity.class);
    }

}
