/*
 * Login callback for registration. It stores the phone and password through CredentialStore with a
 * null third value, reports RESULT_OK back to whoever started RegisterActivity, and then closes
 * that activity.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;

import com.a3733.gamebox.analytics.CredentialStore;
import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.bean.BeanUser;

class RegisterCompleteCallbackCopy implements LoginCallback {
    final RegisterActivity activity;
    final String phone, password;

    RegisterCompleteCallbackCopy(RegisterActivity activity, String phone, String password) {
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
