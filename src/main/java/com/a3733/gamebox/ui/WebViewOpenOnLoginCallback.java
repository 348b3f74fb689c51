/*
 * One-shot login callback. When UserManager reports a loaded user, it opens the stored url in
 * WebViewActivity using the application context, then unregisters itself.
 */
package com.a3733.gamebox.ui;

import android.app.Application;

import com.a3733.gamebox.manager.LoginCallback;
import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.etc.WebViewActivity;

class WebViewOpenOnLoginCallback implements LoginCallback {

    final SplashActivity activity;
    final Application application;
    final String url;

    WebViewOpenOnLoginCallback(SplashActivity activity, Application application, String url) {
        this.activity = activity;
        this.application = application;
        this.url = url;
    }

    @Override
    public void onUserLoaded(BeanUser user) {
        WebViewActivity.start(application, url);
        // Removing itself after the first call keeps later user loads from opening the page again.
        UserManager.getInstance().removeCallback(this);
    }
}
