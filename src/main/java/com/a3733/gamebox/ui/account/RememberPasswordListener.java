/*
 * Writes the remember-password checkbox into AppConfig on every toggle, so the setting changes as
 * soon as the box is touched, before any login attempt.
 */
package com.a3733.gamebox.ui.account;

import android.widget.CompoundButton;

import com.a3733.gamebox.analytics.AppConfig;

class RememberPasswordListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    RememberPasswordListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppConfig.getInstance().setRememberPassword(isChecked);
    }
}
