/*
 * Turns the login broadcast into the answer for one waiting SDK callback. The static callback is
 * taken and cleared before anything else, so a later broadcast finds null and does nothing.
 */
package com.tencent.qqminisdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.qqmini.sdk.launcher.core.proxy.AsyncResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the app's mini-game login broadcast (QQMiniGameManager.ACTION_QQ_MINI_GAME_LOGIN, its
 * "content" the login info JSON, null when the authorisation failed) and answers the SDK's pending
 * token-invalid call with it, once.
 */
public class OpenSdkLoginReceiver extends BroadcastReceiver {

    /** The SDK's callback waiting for a new login, set by MiniGameProxyImpl. */
    public static AsyncResult asyncResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        AsyncResult result = asyncResult;
        // Clearing before use means the callback is answered at most once, even when parsing fails
        // below.
        asyncResult = null;
        if (result == null) return;
        String content = intent.getStringExtra("content");
        JSONObject json = null;
        if (content != null) {
            try {
                json = new JSONObject(content);
            } catch (JSONException e) {
                Log.e("OpenSdkLoginReceiver", "content", e);
            }
        }
        // Success is true only when the content parsed; missing or malformed JSON answers false
        // with a null object.
        result.onReceiveResult(json != null, json);
    }
}
