/*
 * ResultCallback for the welcome flow that calls WelcomeActivity.initViews from both of its
 * callbacks; the isFirstRun flag does not change what happens.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ResultCallback;

class WelcomeStateCallback implements ResultCallback {

    final WelcomeActivity activity;

    WelcomeStateCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWelcomeFinished() {
        activity.initViews();
    }

    @Override
    public void onWelcomeFinishedFlag(boolean isFirstRun) {
        activity.initViews();
    }
}
