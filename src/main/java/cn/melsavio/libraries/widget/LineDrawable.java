/*
 * Reads WheelView's fields at every draw (showLine, viewWidth, linePaint, getLineBounds), so the
 * lines always follow the wheel's current state.
 */
package cn.melsavio.libraries.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * WheelView's background: the two lines above and below the selection band.
 */
class LineDrawable extends Drawable {

    private final WheelView wheelView;

    LineDrawable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!wheelView.showLine) {
            return;
        }
        // The two entries are used as the y of the upper and lower line.
        int[] bounds = wheelView.getLineBounds();
        int width = wheelView.viewWidth;
        // Lines cover the middle two thirds: a width of 600 draws from x 100 to 500.
        canvas.drawLine(width / 6f, bounds[0], width * 5 / 6f, bounds[0], wheelView.linePaint);
        canvas.drawLine(width / 6f, bounds[1], width * 5 / 6f, bounds[1], wheelView.linePaint);
    }

    /**
     * Alpha and colour filter are ignored; the colour comes only from linePaint.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
