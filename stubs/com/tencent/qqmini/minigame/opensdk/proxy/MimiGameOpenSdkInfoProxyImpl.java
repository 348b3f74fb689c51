package com.tencent.qqmini.minigame.opensdk.proxy;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;

/**
 * Stand-in for the QQ mini-game SDK's open-platform proxy (the SDK is not available here), as the
 * SDK ships it: it checks the anti-addiction token and leaves an invalid token to the SDK.
 */
public class MimiGameOpenSdkInfoProxyImpl {

    public boolean needCheckAntiAddictionToken() {
        return true;
    }

    public boolean handleTokenInvalid(Context context, MiniAppInfo miniAppInfo, int tokenInvalidScene,
                                      AsyncResult asyncResult) {
        return false;
    }
}
