/*
 * Task that opens the soft keyboard on the phone field of the verify-code login screen; the field
 * must already be bound when it runs.
 */
package com.a3733.gamebox.ui.account;

import cn.melsavio.libraries.util.KeyboardUtil;

class ShowKeyboardRunnable implements Runnable {
    final LoginVerifyCodeActivity activity;

    ShowKeyboardRunnable(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        KeyboardUtil.showSoftInput(activity.context, activity.etPhone);
    }
}
