package com.tencent.qqmini.sdk.launcher.core.proxy;

import org.json.JSONObject;

/**
 * Stand-in for the QQ mini-game SDK's answer channel of a proxy call (the SDK is not available
 * here).
 */
public interface AsyncResult {

    void onReceiveResult(boolean isSuccess, JSONObject result);
}
