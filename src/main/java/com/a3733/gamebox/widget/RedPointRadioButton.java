/*
 * Draws a red circle over the normal radio-button rendering while the flag is set.
 * setShowRedPosint changes the flag and redraws only on a real change. onDraw places the dot from
 * the top compound drawable, the text width and the top padding.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Bottom tab button that can carry a small red dot at the top right of its icon (or of its text
 * when it has no top icon).
 */
public class RedPointRadioButton extends AppCompatRadioButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius = DisplayUtils.dp2px(4);
    private boolean showRedPoint;

    public RedPointRadioButton(Context context) {
        this(context, null);
    }

    public RedPointRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setShowRedPosint(boolean show) {
        if (showRedPoint != show) {
            showRedPoint = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showRedPoint) return;
        // Index 1 of getCompoundDrawables is the top drawable; the array order is left, top,
        // right, bottom.
        Drawable top = getCompoundDrawables()[1];
        float cx, cy;
        if (top != null) {
            // The dot's centre sits on the icon's right edge. For a 200 px wide button with a 48
            // px wide icon, cx = 100 + 24 = 124.
            cx = getWidth() / 2f + top.getBounds().width() / 2f;
            cy = getPaddingTop() + radius;
        } else {
            cx = getWidth() / 2f + getPaint().measureText(getText().toString()) / 2f + radius;
            cy = getHeight() / 2f - getTextSize() / 2f;
        }
        // Clamping keeps the whole circle inside the view: cx is at most width minus radius, and
        // cy is at least radius.
        canvas.drawCircle(Math.min(cx, getWidth() - radius), Math.max(cy, radius), radius, paint);
    }
}
