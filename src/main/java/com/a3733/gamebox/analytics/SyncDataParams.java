/*
 * Builds a fresh JSON body on each call. The current time in milliseconds serves as the request
 * id, the app's package name goes under client.caller, and the single game id is wrapped in a
 * one-element gameIds array.
 */
package com.a3733.gamebox.analytics;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 九游数据同步接口（datasync/getdata）的 JSON 请求体。
 */
public class SyncDataParams {

    private static final SyncDataParams INSTANCE = new SyncDataParams();

    private SyncDataParams() {
    }

    public static SyncDataParams getInstance() {
        return INSTANCE;
    }

    /** {"id":请求时间,"client":{"caller":包名},"data":{"gameIds":[gameId]}} */
    public JSONObject build(int gameId) {
        JSONObject body = new JSONObject();
        try {
            body.put("id", System.currentTimeMillis());
            body.put("client", new JSONObject().put("caller", Utils.getApp().getPackageName()));
            body.put("data", new JSONObject().put("gameIds", new JSONArray().put(gameId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
