/*
 * Round 客服 button that follows the finger and comes to rest on the left or right edge of its
 * container. Its position lives entirely in translationX and translationY, measured from the
 * container's top-left corner. attachTo places it; onTouchEvent moves it once a drag passes the
 * touch slop; snapToSide moves it to the nearer edge. topLimit and bottomLimit are read each time
 * clampY runs, so changes apply to the next move.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

/**
 * The floating customer-service icon of the main screen. It can be dragged anywhere between the
 * top and bottom limits and then snaps to the nearer side; a tap without drag is a click.
 */
public class FloatIconService extends AppCompatTextView {

    private final int size = DisplayUtils.dp2px(48);
    private final int touchSlop;
    private int topLimit;
    private int bottomLimit;
    /**
     * downX and downY are raw screen coordinates, so moving the view does not shift the reference;
     * startX and startY are the translations at touch down.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public FloatIconService(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(getResources().getColor(R.color.colorPrimary));
        setBackground(bg);
        setText("客服");
        setTextSize(12);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setTopLimit(int topLimit) {
        this.topLimit = topLimit;
    }

    public void setBottomLimit(int bottomLimit) {
        this.bottomLimit = bottomLimit;
    }

    /**
     * Adds the icon to the container, first shown at the right side, 60% down.
     */
    public void attachTo(ViewGroup container) {
        container.addView(this, new ViewGroup.LayoutParams(size, size));
        // Posted so the container has been laid out, since its width and height are 0 before that;
        // with a 1080px container and a 144px icon, x becomes 936.
        container.post(() -> {
            setTranslationX(container.getWidth() - size);
            setTranslationY(clampY(container.getHeight() * 0.6f));
        });
    }

    /**
     * Ends any drag or snap in progress and leaves the icon resting at its side.
     */
    public void release() {
        animate().cancel();
        dragging = false;
        snapToSide(false);
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        // With parent height 2000, bottomLimit 200 and size 144, max is 1656, so y 1900 becomes
        // 1656; with topLimit 100, y 50 becomes 100, and topLimit wins if the limits cross.
        float max = parent == null ? y : parent.getHeight() - bottomLimit - size;
        return Math.max(topLimit, Math.min(y, max));
    }

    private void snapToSide(boolean animate) {
        View parent = (View) getParent();
        if (parent == null) return;
        // Compares the icon's center with the container's middle: at width 1080 and size 144, x
        // 400 gives center 472, which is below 540, so the icon goes to 0.
        float x = getTranslationX() + size / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - size;
        if (animate) {
            animate().translationX(x).setDuration(200).start();
        } else {
            setTranslationX(x);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animate().cancel();
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once the finger passes the slop, the gesture stays a drag until up or cancel;
                // with a slop of 24, a move of (20, 20) is 28.3 and starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) {
                    View parent = (View) getParent();
                    setTranslationX(Math.max(0, Math.min(startX + dx, parent.getWidth() - size)));
                    setTranslationY(clampY(startY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    snapToSide(true);
                } else {
                    // A touch that never passed the slop counts as a click, so a listener set with
                    // setOnClickListener still fires.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
