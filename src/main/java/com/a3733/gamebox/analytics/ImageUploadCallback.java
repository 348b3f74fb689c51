/*
 * Results pass along a chain of default methods. onSuccess forwards to onFileChosen, and onError
 * forwards through onFailure to onFileCancelled. An implementation that overrides nothing ignores
 * every result, and the message reaches whichever link it overrides.
 */
package com.a3733.gamebox.analytics;

/**
 * 选图结果：成功给本地文件路径，失败或取消给提示文字。实现类覆盖任一同义方法即可：调用方调用
 * onSuccess / onError，它们默认转到其余名字。
 */
public interface ImageUploadCallback {

    default void onSuccess(String path) {
        onFileChosen(path);
    }

    default void onFileChosen(String path) {
    }

    default void onError(String msg) {
        onFailure(msg);
    }

    default void onFailure(String msg) {
        onFileCancelled(msg);
    }

    default void onFileCancelled(String msg) {
    }
}
