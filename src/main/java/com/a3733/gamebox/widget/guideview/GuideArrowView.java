/*
 * Draws a filled triangle whose top edge spans the full width and whose point is the middle of the
 * bottom edge, so its shape follows whatever size it is laid out at.
 */
package com.a3733.gamebox.widget.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The little downward triangle under the comment guide bubble, in the bubble's green.
 */
class GuideArrowView extends View {

    final CommnetGuideView guideView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    GuideArrowView(CommnetGuideView guideView, Context context) {
        super(context);
        this.guideView = guideView;
        // The high byte 0xEE is alpha, so the colour is slightly translucent.
        paint.setColor(0xEE60C153);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw because the width and height can change between
        // layouts.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() / 2f, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
