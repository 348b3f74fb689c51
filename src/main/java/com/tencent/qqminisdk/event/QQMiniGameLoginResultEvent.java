/*
 * Immutable, with one final field; QQLoginHelper posts it only with 1, 2 or 3.
 */
package com.tencent.qqminisdk.event;

/**
 * RxBus: how the mini-game authorisation ended: 1 granted, 2 failed, 3 cancelled, 4 refused.
 */
public class QQMiniGameLoginResultEvent {

    public final int result;

    public QQMiniGameLoginResultEvent(int result) {
        this.result = result;
    }
}
