/*
 * Login callback that runs after registration. It saves the phone and password through
 * CredentialStore with a null third value, sets RegisterActivity's result to RESULT_OK so the
 * caller sees success, and then finishes the activity.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import com.a3733.gamebox.analytics.CredentialStore;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.bean.BeanUser;

class RegisterCompleteCallback implements LoginCallback {
    final RegisterActivity activity;
    final String phone, password;

    RegisterCompleteCallback(RegisterActivity activity, String phone, String password) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onLogin(BeanUser user) {
        CredentialStore.getInstance().save(phone, password, null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
