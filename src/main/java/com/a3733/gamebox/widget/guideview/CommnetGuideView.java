/*
 * Floating hint bubble with a close icon and a small arrow underneath, pinned near the
 * bottom-right of the activity's content frame. showGuide checks the AppConfig flag, builds the
 * view and calls show to attach it. Closing through the icon, or through dismiss while attached,
 * removes the view and clears the flag. The content frame reference is package-visible so
 * CommnetGuideCloseListener can remove the view from it.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.util.DrawableUtils;
import com.a3733.zbyxh.R;

public class CommnetGuideView extends RelativeLayout {

    private ImageView closeButton;

    public CommnetGuideView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public CommnetGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CommnetGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The activity's android.R.id.content frame. show adds the guide here, and both dismiss and
     * the close listener remove it from here.
     */
    FrameLayout contentView;

    private void initViews(Context context) {
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        contentView = (FrameLayout) ((Activity) context).findViewById(android.R.id.content);

        View contentLayout = View.inflate(context, R.layout.item_comment_guide, null);
        closeButton = (ImageView) contentLayout.findViewById(R.id.icClose);
        Drawable deleteDrawable = getResources().getDrawable(R.mipmap.ic_delte_user_input);
        // The icon is tinted white before it is set, so it shows against the bubble background.
        DrawableUtils.tintDrawable(deleteDrawable, Color.WHITE);
        closeButton.setImageDrawable(deleteDrawable);
        closeButton.setOnClickListener(new CommnetGuideCloseListener(this));
        contentLayout.setBackgroundDrawable(DrawableUtils.createRoundedDrawable(0xEE60C153, DisplayUtils.dp2px(100)));

        GuideArrowView arrowView = new GuideArrowView(this, context);

        // The bubble is WRAP_CONTENT wide and 30dp tall, aligned right, with a 5dp bottom margin
        // that leaves a strip for the arrow.
        RelativeLayout.LayoutParams params = new LayoutParams(-2, DisplayUtils.dp2px(30));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.bottomMargin = DisplayUtils.dp2px(5);
        addView(contentLayout, params);

        // The arrow is 10x5dp at the bottom-right corner and sits 30dp in from the right, inside
        // the 5dp strip under the bubble.
        params = new LayoutParams(DisplayUtils.dp2px(10), DisplayUtils.dp2px(5));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = DisplayUtils.dp2px(30);
        addView(arrowView, params);

    }

    /**
     * Returns null when the flag is already off, so callers must null-check the result.
     */
    public static CommnetGuideView showGuide(Activity activity) {
        if (AppConfig.getInstance().isShowCommentGuide()) {
            CommnetGuideView commnetGuideView = new CommnetGuideView(activity);
            commnetGuideView.show();
            return commnetGuideView;
        }
        return null;
    }

    /**
     * Scanning the children first means dismiss does nothing, and leaves the flag set, when the
     * view was never shown or was already removed.
     */
    public void dismiss() {
        if (contentView != null) {
            for (int i = 0, size = contentView.getChildCount(); i < size; i++) {
                View child = contentView.getChildAt(i);
                if (child != null && child == this) {
                    contentView.removeView(this);
                    AppConfig.getInstance().setShowCommentGuide(false);
                    break;
                }
            }
        }
    }

    public void show() {
        // The height is 35dp, which is the 30dp bubble plus the 5dp arrow strip.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, DisplayUtils.dp2px(35));
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // The bubble sits 70dp above the bottom edge and 5dp from the right. A second show on an
        // attached view would fail, because Android rejects adding a view that already has a
        // parent.
        params.bottomMargin = DisplayUtils.dp2px(70);
        params.rightMargin = DisplayUtils.dp2px(5);
        contentView.addView(this, params);
    }

}
