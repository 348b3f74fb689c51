/*
 * Draws TabActionLayout's scroll indicator: a fixed 40 dp rounded track centered in the view, with
 * a primary-colored thumb drawn over it. The thumb's width is screenWidth over screenWidth plus
 * scrollRange, times the track length. Its left edge moves by scrollOffset times the free track
 * space. All inputs are read from the layout in each onDraw, so changes appear only after
 * invalidate, as TabPostLayoutRunnable calls.
 */
package com.a3733.gamebox.widget.action;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

class TabIndicatorView extends View {

    final TabActionLayout layout;
    final Context context;

    private RectF indicatorRect = new RectF();
    private Paint paint = new Paint();

    private int indicatorLength = DisplayUtils.dp2px(40.0F);
    private int indicatorHeight = DisplayUtils.dp2px(3.0F);
    private int indicatorWidth;

    int primaryColor;

    /**
     * The view is built on the first context; the primary color comes from the second.
     */
    TabIndicatorView(TabActionLayout layout, Context context, Context context1) {
        super(context);
        this.layout = layout;
        this.context = context1;
        primaryColor = this.context.getResources().getColor(R.color.colorPrimary);

        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centers the 40 dp track. The integer subtraction and halving happen before the result
        // becomes a float.
        float startLeft = (getMeasuredWidth() - indicatorLength) / 2;
        // For example, a screen of 1080 px and a scrollRange of 432 give 1080/1512 × 120 px, or
        // about 85 px. A scrollRange of 0 makes the thumb as long as the track.
        indicatorWidth = (int) (layout.screenWidth /
                (layout.screenWidth + layout.scrollRange) * indicatorLength);

        indicatorRect.left = startLeft;
        indicatorRect.top = 0;
        indicatorRect.right = startLeft + indicatorLength;
        indicatorRect.bottom = 0 + indicatorHeight;

        // The track is drawn first in a fixed color; the thumb is painted over it, and both use
        // the height as corner radius.
        paint.setColor(0xffdcdcdc);
        canvas.drawRoundRect(indicatorRect, indicatorHeight, indicatorHeight, paint);

        // scrollOffset 0 puts the thumb at the left edge of the track, and 1 puts it flush with
        // the right end. For example, 0.5 × (120 − 85) moves it 17.5 px.
        indicatorRect.left = startLeft + layout.scrollOffset * (indicatorLength - indicatorWidth);
        indicatorRect.top = 0;
        indicatorRect.right = indicatorRect.left + indicatorWidth;
        indicatorRect.bottom = 0 + indicatorHeight;

        paint.setColor(primaryColor);
        canvas.drawRoundRect(indicatorRect, indicatorHeight, indicatorHeight, paint);
    }
}
