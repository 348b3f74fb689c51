/*
 * Handles an event that needs a signed-in user. If the user is logged in, MainActivity calls
 * fetchAppConfig at once; otherwise loginRefreshPending is set and the login screen opens.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

import io.reactivex.functions.Consumer;

class MainLoginConsumer implements Consumer<Object> {

    final MainActivity activity;

    MainLoginConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (UserManager.getInstance().isLogin()) {
            activity.fetchAppConfig();
        } else {
            activity.loginRefreshPending = true;
            LoginActivity.start(activity.activity);
        }
    }
}
