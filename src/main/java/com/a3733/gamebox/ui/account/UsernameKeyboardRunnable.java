/*
 * Opens the soft keyboard on the username field; as a Runnable it can be posted to run later.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.KeyboardUtil;

class UsernameKeyboardRunnable implements Runnable {
    final LoginActivity activity;

    UsernameKeyboardRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtil.showKeyboard(activity.mActivity, activity.etUsername);
    }
}
