/*
 * onDone forwards to onWelcomeFinished, and onResult forwards to onWelcomeFinishedFlag with the
 * same flag. If neither is overridden, both do nothing.
 */
package cn.melsavio.libraries.util;

/**
 * Told when a step (splash, welcome pages) is done. Implementers override either name of each
 * pair; callers call onDone and onResult.
 */
public interface ResultCallback {

    default void onDone() {
        onWelcomeFinished();
    }

    default void onWelcomeFinished() {
    }

    default void onResult(boolean flag) {
        onWelcomeFinishedFlag(flag);
    }

    default void onWelcomeFinishedFlag(boolean flag) {
    }
}
