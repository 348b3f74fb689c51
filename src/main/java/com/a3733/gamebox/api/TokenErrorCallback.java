/*
 * Runs after logout for a token failure. When a callback was supplied, it asks that callback to
 * require login for the captured activity; without one, nothing happens.
 */
package com.a3733.gamebox.api;

import android.app.Activity;

import com.a3733.gamebox.analytics.ActionCallback;

class TokenErrorCallback implements ActionCallback {

    final BaseApi api;
    final ApiCallback callback;
    final Activity activity;

    TokenErrorCallback(BaseApi api, ApiCallback callback, Activity activity) {
        this.api = api;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.requireLogin(activity);
        }
    }

}
