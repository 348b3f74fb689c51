/*
 * Callback from LetterSideBar; state values match its STATE_ constants.
 */
package com.a3733.gamebox.widget;

/**
 * Hears a LetterSideBar: the touch state (0 down, 1 up, 2 moving) and each newly touched letter.
 */
public interface LetterSelectListener {

    void onStateChanged(int state);

    void onLetterSelected(String letter);
}
