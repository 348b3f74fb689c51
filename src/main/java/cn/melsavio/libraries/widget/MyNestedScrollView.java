/*
 * The down position of each gesture is recorded. A move past the touch slop that is more sideways
 * than vertical is not intercepted, so it stays with the child. Every other event uses
 * NestedScrollView's own interception.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that takes over vertical drags only, so a sideways drag stays with the child
 * (a WebView panning a wide page, a pager).
 */
public class MyNestedScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Nothing latches, unlike HMSwipeRefreshLayout: each move is judged afresh against
                // the down point. Example with a slop of 8: dx 15, dy 4 stays with the child.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
