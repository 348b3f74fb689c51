/*
 * Builds a full-screen ad overlay in code for one activity. setAction stores the action, sizes the
 * picture to 80% of the screen width with a height derived from the action's scale, and starts the
 * image load. show attaches the view to the activity's content frame and dismiss detaches it, so
 * setAction belongs before show. The picture tap closes the overlay first and then routes the
 * action. The dimmed area and the close button only close it.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionRouter;

/**
 * Pop-up ad over the whole screen: the action's picture (sized by its scale, width / height)
 * with a close button under it. Tapping the picture runs the action; tapping the dimmed
 * background or the close button only closes.
 */
public class InterstitialActionView extends FrameLayout {

    private final Activity activity;
    private final ImageView imageView;
    /**
     * Set by setAction and read only when the picture is tapped.
     */
    private BeanAction action;

    public InterstitialActionView(Activity activity) {
        super(activity);
        this.activity = activity;
        setBackgroundColor(0x99000000);
        setOnClickListener(v -> dismiss());

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // The content is centered vertically, and the picture and the close button stack in the
        // middle of the screen.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The overlay is removed before routing, so a screen opened by the action is not covered
        // by it.
        imageView.setOnClickListener(v -> {
            dismiss();
            ActionRouter.route(activity, action);
        });
        content.addView(imageView);

        TextView close = new TextView(activity);
        close.setText("✕");
        close.setTextSize(20);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        int size = DisplayUtils.dp2px(40);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.topMargin = DisplayUtils.dp2px(16);
        content.addView(close, lp);
    }

    public InterstitialActionView setAction(BeanAction action) {
        this.action = action;
        // A 1080 px screen gives a 864 px wide picture; with the fallback scale 0.75 its height is
        // 864 / 0.75 = 1152 px.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // A zero or negative scale falls back to 0.75, so the picture is always taller than it is
        // wide in that case.
        double scale = action.getScale() > 0 ? action.getScale() : 0.75;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (width / scale)));
        ImageLoader.load(activity, action.getIconUrl(), imageView);
        return this;
    }

    public void show() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The parent check keeps a second show from adding the view twice; the null check covers a
        // missing content frame.
        if (content != null && getParent() == null) {
            content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        // The instanceof test is false for a null parent, so dismiss can run when the view is not
        // shown, or more than once.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }
}
