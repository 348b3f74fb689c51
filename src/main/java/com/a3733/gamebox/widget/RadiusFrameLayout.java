/*
 * Clips the frame's children to a rounded rectangle with a separate radius per corner, rebuilt
 * from the current size on every draw.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame whose children are clipped to rounded corners (top-left, top-right, bottom-right,
 * bottom-left radius in px).
 */
public class RadiusFrameLayout extends FrameLayout {

    /**
     * Four corners in the order top-left, top-right, bottom-right, bottom-left, each as an x and y
     * radius pair; all zero until setRadius, which means square corners.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RadiusFrameLayout(Context context) {
        super(context);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            radii[i * 2] = corners[i];
            // The same value for x and y gives circular corners.
            radii[i * 2 + 1] = corners[i];
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is rebuilt each draw, so it follows size changes without a layout hook.
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Saving and restoring around the children means the clip ends with them and does not
        // affect anything drawn later on this canvas.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
