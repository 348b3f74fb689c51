/*
 * Styles itself through ExpIcon.badgeStyle with an orange colour and keeps its text and visibility
 * in step with a single level value.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Wealth (recharge) level badge beside a user name ("财富3" on orange); hidden for level 0 or below.
 */
public class RichIcon extends AppCompatTextView {

    public RichIcon(Context context) {
        this(context, null);
    }

    public RichIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        ExpIcon.badgeStyle(this, 0xFFFF9800);
        setVisibility(GONE);
    }

    public void setLevel(int level) {
        setVisibility(level > 0 ? VISIBLE : GONE);
        // The text is set even when the badge is hidden; for example, setLevel(0) leaves "财富0" in
        // a gone view.
        setText("财富" + level);
    }
}
