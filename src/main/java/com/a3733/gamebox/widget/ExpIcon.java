/*
 * Small green level badge that stays hidden until setLevel gets a level above zero.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Experience level badge beside a user name ("Lv.3" on green); hidden for level 0 or below.
 */
public class ExpIcon extends AppCompatTextView {

    public ExpIcon(Context context) {
        // Chains to the two-argument constructor, so instances made in code and in XML get the
        // same style and start hidden.
        this(context, null);
    }

    public ExpIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        badgeStyle(this, 0xFF60C153);
        setVisibility(GONE);
    }

    public void setLevel(int level) {
        setVisibility(level > 0 ? VISIBLE : GONE);
        // The text is set even when the badge is hidden, so level 0 still holds Lv.0.
        setText("Lv." + level);
    }

    /** 白字圆角小标签 */
    static void badgeStyle(AppCompatTextView view, int color) {
        // color is ARGB; the badge gets 7dp rounded corners, white 9sp centered text and 4dp side
        // padding.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(DisplayUtils.dp2px(7));
        view.setBackground(bg);
        view.setTextColor(Color.WHITE);
        view.setTextSize(9);
        view.setGravity(Gravity.CENTER);
        view.setPadding(DisplayUtils.dp2px(4), 0, DisplayUtils.dp2px(4), 0);
    }
}
