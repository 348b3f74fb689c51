/*
 * Result callback for the splash screen: onDone and onResult both call SplashActivity.proceed, so
 * either completion path continues, and showToastHint is ignored.
 */
package com.a3733.gamebox.ui;

import cn.melsavio.libraries.util.ResultCallback;

class SplashCallback implements ResultCallback {
    @Override
    public void onDone() {
        activity.proceed();
    }

    @Override
    public void onResult(boolean showToastHint) {
        activity.proceed();
    }

    final SplashActivity activity;

    SplashCallback(SplashActivity splashActivity) {
        activity = splashActivity;
    }
}
