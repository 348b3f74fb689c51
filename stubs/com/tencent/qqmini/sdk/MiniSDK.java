package com.tencent.qqmini.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.Toast;

import com.tencent.qqmini.sdk.launcher.model.AccountInfo;
import com.tencent.qqmini.sdk.launcher.model.ExtParams;
import com.tencent.qqmini.sdk.launcher.model.OpenSdkLoginInfo;

/**
 * Stand-in for the QQ mini-game SDK's entry point (the SDK and its game engine are not available
 * here). Initialisation and login info are accepted; no mini game can run, so every launch ends the
 * way the SDK reports a failed launch: a result code other than 0 (launched) through the launch's
 * result receiver, with the reason under "errMsg", and a toast.
 */
public class MiniSDK {

    public static final int RESULT_FAIL = -1;

    public static void init(Context context) {
    }

    /**
     * Empty body: the account and login info are dropped, whereas the SDK keeps them for its
     * games.
     */
    public static void setLoginInfo(Context context, AccountInfo account, OpenSdkLoginInfo loginInfo) {
    }

    public static void startMiniAppById(Activity activity, String appId, ExtParams extParams) {
        fail(activity, extParams);
    }

    public static void startMiniAppByLink(Activity activity, String link, ExtParams extParams) {
        fail(activity, extParams);
    }

    private static void fail(Activity activity, ExtParams extParams) {
        String reason = "小游戏暂不可用";
        Toast.makeText(activity, reason, Toast.LENGTH_SHORT).show();
        ResultReceiver receiver = extParams == null ? null : extParams.getResultReceiver();
        if (receiver != null) {
            Bundle data = new Bundle();
            data.putString("errMsg", reason);
            receiver.send(RESULT_FAIL, data);
        }
    }
}
