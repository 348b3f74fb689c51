package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for QQ connect (the QQ SDK and the QQ app are not available here). A login ends the way
 * QQ's failed authorisation does: the listener's onError, posted on the UI thread; there is never a
 * QQ result for onActivityResult to hand on.
 */
public class Tencent {

    private Tencent() {
    }

    /**
     * appId and context are ignored, and each call makes a new object. QQ connect reuses its
     * instance instead.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "QQ登录不可用", "QQ SDK 不可用"));
            }
        });
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
