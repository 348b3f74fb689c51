/*
 * Finishes a password login. On success it saves the username and password typed at login,
 * together with the avatar the server returned, then closes the login screen with RESULT_OK.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.analytics.CredentialStore;
import com.a3733.gamebox.manager.LoginCallback;

class LoginSuccessListener implements LoginCallback {
    final LoginActivity activity;
    final String username;
    /**
     * These are the values captured when the login started; they are not read again from the
     * inputs.
     */
    final String password;

    LoginSuccessListener(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onSuccess(BeanUser user) {
        String avatar = user.getAvatar();
        // Saving happens before finish so that the stored record exists by the time the caller
        // sees the result.
        CredentialStore.getInstance().saveLogin(username, password, avatar);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
