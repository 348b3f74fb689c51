/*
 * An implementation that overrides neither method is a callback that does nothing.
 */
package com.a3733.gamebox.analytics;

/**
 * 一个操作（如退出登录）完成后的回调。实现类覆盖 onComplete 或 run 其中之一即可：调用方调用
 * onComplete，它默认转到 run。
 */
public interface ActionCallback {

    default void onComplete() {
        run();
    }

    default void run() {
    }
}
