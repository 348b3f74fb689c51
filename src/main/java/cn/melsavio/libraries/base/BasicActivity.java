/*
 * Keeps a flag saying whether a touch gesture has moved on this activity, updated from every touch
 * event before views see it, and exposes it through isDragging.
 */
package cn.melsavio.libraries.base;

import android.view.MotionEvent;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

/**
 * Activity that knows whether a finger is dragging on it, so list rows (download buttons) can
 * hold back redraws until the drag ends.
 */
public class BasicActivity extends RxAppCompatActivity {

    private boolean dragging;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Set by any move and cleared when the gesture ends or is cancelled; a new press leaves it
        // unchanged.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isDragging() {
        return dragging;
    }
}
