/*
 * Styles a home-section title as either a colored rounded tag or plain bold text, with the two
 * setters overriding each other's background and padding.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Section title of a home list block: either plain bold text, or white text on a rounded tag in
 * the section's color.
 */
public class IndexTagView extends AppCompatTextView {

    public IndexTagView(Context context) {
        super(context);
    }

    public IndexTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 彩色标签样式 */
    public void setColor(int color) {
        // A new drawable is made on each call, so each view has its own color.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(DisplayUtils.dp2px(3));
        setBackground(bg);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        // The padding leaves room around the text inside the tag; setNormalStyle sets it back to
        // zero.
        setPadding(DisplayUtils.dp2px(6), DisplayUtils.dp2px(2), DisplayUtils.dp2px(6), DisplayUtils.dp2px(2));
    }

    /** 普通标题样式，文字颜色由调用方设 */
    public void setNormalStyle() {
        // Only the background is removed; the text color stays as last set, which is white after
        // setColor, so the caller must set it.
        setBackground(null);
        setTypeface(Typeface.DEFAULT_BOLD);
        setPadding(0, 0, 0, 0);
    }
}
