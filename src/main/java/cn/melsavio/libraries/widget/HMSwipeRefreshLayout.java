/*
 * Each gesture is judged from its down point. Once a move goes past the touch slop and further
 * sideways than vertically, the layout stops intercepting for the rest of that gesture. Other
 * moves go through the usual pull handling.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.R;

/**
 * Pull-to-refresh in the app colour that leaves sideways drags (banners, pagers in rows) to its
 * children.
 */
public class HMSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Latches on the first sideways move and is reset on each down. A drag that later turns
     * vertical still stays with the child.
     */
    private boolean sideways;

    public HMSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public HMSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(R.color.colorPrimary);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // Example with a slop of 8: dx 20, dy 5 goes to the child; dx 20, dy 30 is left to
                // the pull logic.
                if (sideways || dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    sideways = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
