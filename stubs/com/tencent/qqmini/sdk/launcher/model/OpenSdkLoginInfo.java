package com.tencent.qqmini.sdk.launcher.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ mini-game SDK's open-platform login (the SDK is not available here): the
 * QQ (type 2) or WeChat (type 1) authorisation a mini game pays with, as JSON for the login
 * broadcast.
 */
public class OpenSdkLoginInfo {

    private String appId;
    private int loginType;
    private long expiresTime;
    private String payAccessToken;
    private String payOpenId;
    private String payOpenKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setPayAccessToken(String payAccessToken) {
        this.payAccessToken = payAccessToken;
    }

    public void setPayOpenId(String payOpenId) {
        this.payOpenId = payOpenId;
    }

    public void setPayOpenKey(String payOpenKey) {
        this.payOpenKey = payOpenKey;
    }

    public JSONObject toLoginInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("appId", appId);
            json.put("loginType", loginType);
            json.put("expiresTime", expiresTime);
            json.put("payAccessToken", payAccessToken);
            json.put("payOpenId", payOpenId);
            json.put("payOpenKey", payOpenKey);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
