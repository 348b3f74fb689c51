/*
 * Immutable event that carries the scene code, the mini game's appId and a message, all set once
 * in the constructor.
 */
package com.tencent.qqminisdk.event;

/**
 * RxBus: the mini-game SDK found the game's login invalid (code = the SDK's scene) and needs a QQ or
 * WeChat authorisation for the app.
 */
public class QQMiniGameLoginEvent {

    public final int code;
    public final String appId;
    public final String msg;

    public QQMiniGameLoginEvent(int code, String appId, String msg) {
        this.code = code;
        this.appId = appId;
        this.msg = msg;
    }
}
