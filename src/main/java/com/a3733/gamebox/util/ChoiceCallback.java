/*
 * Receives a comment action result; onResult forwards both values to onChoice unless overridden.
 */
package com.a3733.gamebox.util;

/**
 * Result of a comment menu action: the server code and the chosen menu item.
 */
public interface ChoiceCallback {
    void onChoice(int action, int choice);

    default void onResult(int action, int choice) {
        onChoice(action, choice);
    }
}
