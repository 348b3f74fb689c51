/*
 * Makes a solid rounded-rectangle drawable, and tints an existing drawable.
 */
package com.a3733.gamebox.util;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
    public static Drawable createRoundedDrawable(int colorInt, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(colorInt);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        // SRC_ATOP paints the colour only where the drawable is already opaque, so its shape is
        // kept. A null drawable is ignored.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
