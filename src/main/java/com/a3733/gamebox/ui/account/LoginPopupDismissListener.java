/*
 * Whenever the account popup closes, however that happens, the user selector is animated back with
 * animateUserSelector(false).
 */
package com.a3733.gamebox.ui.account;

import android.widget.PopupWindow;

class LoginPopupDismissListener implements PopupWindow.OnDismissListener {
    final LoginActivity activity;

    LoginPopupDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.animateUserSelector(false);
    }
}
