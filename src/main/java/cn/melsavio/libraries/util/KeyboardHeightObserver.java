/*
 * Registers itself as a global-layout listener on the activity's decor view when constructed. On
 * each layout pass it compares the decor height with the bottom of the visible frame.
 * keyboardHeight remembers the last reported height, so listeners hear about each change once
 * rather than on every layout.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's visible area and reports when the soft keyboard opens or closes.
 */
public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }

    private final View rootView;
    private final OnKeyboardChangeListener listener;
    /**
     * 0 means hidden; a positive value is the height last passed to onKeyboardShown.
     */
    private int keyboardHeight;

    public KeyboardHeightObserver(Activity activity, OnKeyboardChangeListener listener) {
        this.rootView = activity.getWindow().getDecorView();
        this.listener = listener;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // Pixels of the decor view below the visible frame. For example, a height of 2400 with a
        // visible bottom of 1500 gives 900, above the 600 threshold.
        int height = rootView.getHeight() - visible.bottom;
        // Less than a quarter of the screen is the navigation bar, not a keyboard.
        boolean shown = height > rootView.getHeight() / 4;
        // A shown keyboard is reported again whenever its height changes. Hiding is reported once,
        // with the last shown height.
        if (shown && height != keyboardHeight) {
            keyboardHeight = height;
            listener.onKeyboardShown(height);
        } else if (!shown && keyboardHeight > 0) {
            int last = keyboardHeight;
            keyboardHeight = 0;
            listener.onKeyboardHidden(last);
        }
    }
}
