/*
 * Login callback for the ShareSDK login helper that holds only its activity. onLogin always
 * returns false and onRegister always returns true, whatever arguments they receive.
 */
package com.a3733.gamebox.ui.account;

import cn.sharesdk.login.OnLoginListener;
import cn.sharesdk.login.UserInfo;

import java.util.HashMap;

class ShareLoginListener implements OnLoginListener {
    final LoginActivity activity;

    ShareLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLogin(String platform, HashMap<String, Object> res) {
        return false;
    }

    @Override
    public boolean onRegister(UserInfo info) {
        return true;
    }
}
