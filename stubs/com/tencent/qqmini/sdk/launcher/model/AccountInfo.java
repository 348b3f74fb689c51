package com.tencent.qqmini.sdk.launcher.model;

/**
 * Stand-in for the QQ mini-game SDK's account of the host user (the SDK is not available here).
 */
public class AccountInfo {

    public String userId;
    public String username;
    public byte[] token;

    public AccountInfo(String userId, String username, byte[] token) {
        this.userId = userId;
        this.username = username;
        this.token = token;
    }
}
