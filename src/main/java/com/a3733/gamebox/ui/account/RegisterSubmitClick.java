/*
 * Submit handler that picks the registration path from the phone layout's visibility: a visible
 * phone layout means phone registration, and otherwise username registration runs.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import io.reactivex.functions.Consumer;

class RegisterSubmitClick implements Consumer<Object> {
    final RegisterActivity activity;

    RegisterSubmitClick(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.layoutPhone.getVisibility() == View.VISIBLE) {
            activity.submitPhoneRegister();
        } else {
            activity.submitUsernameRegister();
        }
    }
}
