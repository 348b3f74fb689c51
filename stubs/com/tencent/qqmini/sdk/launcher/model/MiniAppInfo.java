package com.tencent.qqmini.sdk.launcher.model;

/**
 * Stand-in for the QQ mini-game SDK's description of a mini game (the SDK is not available here).
 */
public class MiniAppInfo {

    public String appId;
}
