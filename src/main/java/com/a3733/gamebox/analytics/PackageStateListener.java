/*
 * Five callbacks with no package name; PackageStateNotifier never calls onFailed.
 */
package com.a3733.gamebox.analytics;

/**
 * 应用包的安装状态变化，由 PackageStateNotifier 分发。
 */
public interface PackageStateListener {

    void onAdded();

    void onRemoved();

    void onChanged();

    void onReplaced();

    void onFailed();
}
