/*
 * Immutable pair of a state code and the appId of the game it applies to.
 */
package com.tencent.qqminisdk.event;

/**
 * RxBus: a running mini game changed state (the SDK's state code).
 */
public class QQMiniGameStateChangeEvent {

    public final int state;
    public final String appId;

    public QQMiniGameStateChangeEvent(int state, String appId) {
        this.state = state;
        this.appId = appId;
    }
}
