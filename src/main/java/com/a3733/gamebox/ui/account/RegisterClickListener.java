/*
 * Opens the registration screen for a result under request code 1002, so the login screen can tell
 * that returning result apart.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.ActivityUtil;

class RegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityUtil.startForResult(activity.mActivity, RegisterActivity.class, 1002);
    }
}
