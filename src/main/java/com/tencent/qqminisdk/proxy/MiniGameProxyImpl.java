/*
 * Hooks the SDK's open-platform info proxy to switch off the anti-addiction token check and to
 * take over expired logins. For invalid-token scenes 1 and 2 with known game info, it posts a
 * QQMiniGameLoginEvent on the main thread, which QQMiniGameManager's init subscriber answers by
 * opening the re-login page. It also stores the SDK's AsyncResult in OpenSdkLoginReceiver so the
 * login outcome can be handed back.
 */
package com.tencent.qqminisdk.proxy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.tencent.qqmini.minigame.opensdk.proxy.MimiGameOpenSdkInfoProxyImpl;
import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqminisdk.event.QQMiniGameLoginEvent;
import com.tencent.qqminisdk.receiver.OpenSdkLoginReceiver;

import cn.melsavio.libraries.magic.EventTracker;

public class MiniGameProxyImpl extends MimiGameOpenSdkInfoProxyImpl {

    public final String TAG = MiniGameProxyImpl.class.getSimpleName();

    @Override
    public boolean needCheckAntiAddictionToken() {
        return false;
    }

    @Override
    public boolean handleTokenInvalid(final Context context,
                                      @Nullable final MiniAppInfo miniAppInfo,
                                      int tokenInvalidScene,
                                      @Nullable final AsyncResult asyncResult) {
        // Returns true only for scenes 1 and 2 with non-null info; any other scene, or null info,
        // returns false and posts nothing.
        if (miniAppInfo != null && (tokenInvalidScene == 1
                || tokenInvalidScene == 2)) {
            Handler mainHandle = new Handler(Looper.getMainLooper());
            mainHandle.post(() -> dispatchLoginEvent(tokenInvalidScene, miniAppInfo, asyncResult));
            return true;
        }
        return false;
    }

    /**
     * The callback sits in a static field, so a second expiry before the first login finishes
     * replaces the stored callback.
     */
    public static void dispatchLoginEvent(int code, MiniAppInfo miniAppInfo, AsyncResult asyncResult) {
        // 登录失效, 发送登录事件
        EventTracker.get().post(new QQMiniGameLoginEvent(code, miniAppInfo.appId,""));
        // 保存回调
        OpenSdkLoginReceiver.asyncResult = asyncResult;
    }
}
