/*
 * Dims the whole window except a horizontal band around an anchor view and shows a hint text just
 * below that band. The static show checks the AppConfig flag, builds the overlay and posts
 * IndexTabShowTask to the anchor, so positions are read after layout. show(anchor) sizes the masks
 * from the anchor's window position and adds the overlay to the decor view. A tap dismisses it
 * only once touchable is true.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.analytics.AppConfig;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

public class IndexTabGuideView extends FrameLayout {

    private View topMask;
    private View bottomMask;
    private TextView tipText;

    public IndexTabGuideView(Context context) {
        super(context);

        topMask = new View(context);
        topMask.setBackgroundColor(0x88000000);
        // Both masks start full size; show(anchor) trims the top mask's height and pushes the
        // bottom mask down with a top margin.
        addView(topMask, -1, -1);

        bottomMask = new View(context);
        bottomMask.setBackgroundColor(0x88000000);
        addView(bottomMask, -1, -1);

        tipText = new TextView(context);
        tipText.setTextSize(14);
        tipText.setText("滑动显示更多内容哦~");
        tipText.setTextColor(Color.WHITE);
        tipText.setGravity(Gravity.CENTER);
        addView(tipText, -1, -2);

        // This calls super because the class overrides setClickable to set only touchable. So the
        // view consumes taps, but touchable stays false until a caller sets it.
        super.setClickable(true);
        setOnClickListener(new IndexTabClickListener(this));
    }

    public static IndexTabGuideView show(Context context, View anchorView) {
        if (showTabGuide(context)) {
            IndexTabGuideView tabGuideView = new IndexTabGuideView(context);
            if (anchorView != null) {
                // Posting defers show until the anchor has a position and a height. A null anchor
                // still returns the view, but it is never shown.
                anchorView.post(new IndexTabShowTask(tabGuideView, anchorView));
            }
            return tabGuideView;
        }
        return null;
    }

    public static boolean showTabGuide(Context context) {
        return AppConfig.getInstance().isShowTabGuide();
    }

    boolean touchable;

    // only records whether a click may dismiss the guide
    @Override
    public void setClickable(boolean clickable) {
        touchable = clickable;
    }

    ViewGroup decorView;

    public void show(View anchorView) {
        if (anchorView == null) {
            return;
        }

        // masks cover everything above and below the anchor
        int[] tabPos = new int[2];
        // Example: an anchor at window y=200 that is 50px tall gives a top mask 200px high, a
        // bottom mask starting at 250px, and the tip text at 250px + 20dp.
        anchorView.getLocationInWindow(tabPos);
        ((FrameLayout.LayoutParams) topMask.getLayoutParams()).height = tabPos[1];
        ((FrameLayout.LayoutParams) bottomMask.getLayoutParams()).topMargin = tabPos[1] + anchorView.getHeight();
        ((FrameLayout.LayoutParams) tipText.getLayoutParams()).topMargin = tabPos[1] + anchorView.getHeight() + DisplayUtils.dp2px(20);

        // Relayout makes the changed margins and height take effect.
        requestLayout();

        // The overlay goes on the decor view so that it lines up with the getLocationInWindow
        // coordinates. decorView is kept so IndexTabClickListener can remove the overlay later.
        Activity activity = JCUtils.scanForActivity(getContext());
        Window window = activity.getWindow();
        decorView = (ViewGroup) window.getDecorView();
        decorView.addView(this, -1, -1);
    }

}
