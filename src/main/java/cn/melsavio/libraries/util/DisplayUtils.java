/*
 * Converts dp to px and sizes views. Density and width come from the system resources, so dp2px
 * and getScreenWidth need no context, while getScreenSize reads the display of a given activity.
 * setHeight and setSize follow one pattern: reuse the view's LayoutParams, or create plain ones
 * when there are none, then apply them.
 */
package cn.melsavio.libraries.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes, dp to px and view sizing.
 */
public class DisplayUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.0, so the result is 5 rather than 4.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and the method then returns
        // 0 instead of throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * @return [0] width, [1] height in px
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            // A view not yet given LayoutParams gets new ones that match the parent's width.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        // Also applies to existing params, whose width is kept and only the height changes.
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    /**
     * Makes the view a square whose side is the given share of the screen width.
     */
    public static void setSizeByRatio(Activity activity, View view, float ratio) {
        // The product is truncated to int: a width of 1080 with ratio 0.3 gives a 324 px side.
        int side = (int) (getScreenSize(activity)[0] * ratio);
        setSize(view, side, side);
    }

    public static void scaleByScreenWidth(Activity activity, View view, float ratio) {
        setSizeByRatio(activity, view, ratio);
    }

    public static float distance(PointF a, PointF b) {
        float dx = a.x - b.x;
        float dy = a.y - b.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
