/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package cn.melsavio.libraries.magic;

/**
 * A callback without arguments.
 */
public interface MagicCallback {
    void onCallback();
}
