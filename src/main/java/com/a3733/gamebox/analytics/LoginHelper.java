/*
 * Answers whether a user is signed in by asking UserManager, which loads the saved user on its
 * first use. When the caller allows it, it opens the login screen instead of only answering no.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;

import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Login gate of the actions that need an account.
 */
public class LoginHelper {

    private LoginHelper() {
    }

    /** True when logged in; otherwise false, opening the login screen when toLogin. */
    public static boolean checkLogin(Activity activity, boolean toLogin) {
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        if (toLogin) {
            LoginActivity.start(activity);
        }
        return false;
    }
}
