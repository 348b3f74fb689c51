/*
 * A singleton whose single listener instance serves every loginQQ call. init stores the activity
 * that a successful QQ answer passes on to QQMiniGameManager, so init must run before any login
 * completes. Each outcome becomes a result code posted through EventTracker.
 */
package com.tencent.qqminisdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qqminisdk.event.QQMiniGameLoginResultEvent;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import cn.melsavio.libraries.magic.EventTracker;

/**
 * QQ / WeChat authorisation for a mini game. QQ answers through its listener (onActivityResult of
 * the login screen hands the result to it): the token JSON becomes the mini game's login info, and
 * the outcome goes out as QQMiniGameLoginResultEvent (1 granted, 2 failed, 3 cancelled). The WeChat
 * SDK is not part of this app, so a WeChat authorisation ends as cancelled.
 */
public class QQLoginHelper {

    private static final QQLoginHelper INSTANCE = new QQLoginHelper();

    /**
     * Set only by init; loginQQ does not update it, so a login that completes without an earlier
     * init passes null.
     */
    private Activity activity;

    private final IUiListener listener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            // String.valueOf turns a null response into the text "null" rather than throwing.
            QQMiniGameManager.get().upQQMiniGameOpenLoginInfo(activity, String.valueOf(response), null);
            post(1);
        }

        @Override
        public void onError(UiError error) {
            post(2);
        }

        @Override
        public void onCancel() {
            post(3);
        }
    };

    public static QQLoginHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void loginQQ(Activity activity) {
        // A new Tencent instance is created on every call, using the application context and the
        // QQ app id from the resources.
        Tencent.createInstance(OpenPlatformConfig.get().getQqAppId(), activity.getApplicationContext())
                .login(activity, "all", listener);
    }

    public void loginWechat(Activity activity) {
        // Posted rather than sent at once, so the cancelled result arrives after the caller has
        // returned; the activity argument is not used.
        new Handler(Looper.getMainLooper()).post(() -> post(3));
    }

    public IUiListener getListener() {
        return listener;
    }

    private static void post(int result) {
        EventTracker.get().post(new QQMiniGameLoginResultEvent(result));
    }
}
