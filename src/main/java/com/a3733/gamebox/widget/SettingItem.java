/*
 * Builds a horizontal row in code from two TextViews. The left one is weighted and takes all
 * leftover width; the right one is single-line and sized to its content. Both are filled from the
 * leftText and rightText attributes, and callers can later change the right text or reach its
 * TextView directly.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

/**
 * One row of a settings list: title on the left (leftText), value on the right (rightText).
 */
public class SettingItem extends LinearLayout {

    private TextView tvLeft;
    private TextView tvRight;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        int padding = DisplayUtils.dp2px(15);
        setPadding(padding, 0, padding, 0);
        TypedValue ripple = new TypedValue();
        // The theme's selectableItemBackground is set as the foreground, so touch feedback shows
        // over the white background. If the theme lacks that attribute, no feedback is drawn.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true)) {
            setForeground(context.getDrawable(ripple.resourceId));
        }

        tvLeft = new TextView(context);
        tvLeft.setTextSize(15);
        tvLeft.setTextColor(getResources().getColor(R.color.text_dark));
        // Width 0 with weight 1 gives the left text all the space the right text leaves, so a long
        // title wraps instead of pushing the value out.
        addView(tvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvRight = new TextView(context);
        tvRight.setTextSize(14);
        tvRight.setTextColor(getResources().getColor(R.color.text_gray));
        tvRight.setSingleLine();
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Attributes are read after both views exist. A missing attribute gives null, which shows
        // as empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        tvLeft.setText(a.getString(R.styleable.SettingItem_leftText));
        tvRight.setText(a.getString(R.styleable.SettingItem_rightText));
        a.recycle();
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
