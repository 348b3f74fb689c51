/*
 * The three child views are built in the constructor and left public, so callers may also style
 * them directly. The right-hand setters show their view once it gets content and never hide it
 * again. The right-text setter and colour setter return this so they can be chained.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Toolbar with a centred title and, on the right, a text button (tv_right_title) and an image
 * button (iv_right); both stay hidden until given content.
 */
public class SimpleToolbar extends Toolbar {

    public TextView tv_title;
    public TextView tv_right_title;
    public ImageView iv_right;

    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tv_title = new TextView(context);
        tv_title.setTextColor(Color.parseColor("#333333"));
        tv_title.setTextSize(17);
        tv_title.setSingleLine(true);
        // Toolbar.LayoutParams with CENTER gravity centres the title across the bar, not after the
        // navigation icon.
        addView(tv_title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        int padding = DisplayUtils.dp2px(12);
        tv_right_title = new TextView(context);
        tv_right_title.setTextSize(14);
        tv_right_title.setPadding(padding, 0, padding, 0);
        tv_right_title.setGravity(Gravity.CENTER);
        tv_right_title.setVisibility(GONE);
        // Full bar height, so the whole height of the button takes taps.
        addView(tv_right_title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        iv_right = new ImageView(context);
        iv_right.setPadding(padding, 0, padding, 0);
        iv_right.setVisibility(GONE);
        addView(iv_right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTextTitle(CharSequence title) {
        tv_title.setText(title);
    }

    public SimpleToolbar setTextRightTitle(CharSequence title) {
        tv_right_title.setText(title);
        // Any text, even empty, makes the button visible.
        tv_right_title.setVisibility(VISIBLE);
        return this;
    }

    /**
     * @param colorRes colour resource id
     */
    public SimpleToolbar setRightTitleColor(int colorRes) {
        // Goes through getResources().getColor, so colorRes must be a resource id, not an ARGB
        // value.
        tv_right_title.setTextColor(getResources().getColor(colorRes));
        return this;
    }

    public void setRightTitleClickListener(View.OnClickListener listener) {
        // Covers only the text button; the image button's click is set on iv_right directly.
        tv_right_title.setOnClickListener(listener);
    }

    public void setRightTitleDrawable(int drawableRes) {
        iv_right.setImageResource(drawableRes);
        iv_right.setVisibility(VISIBLE);
    }

    public void setTitleNavigationIcon(int drawableRes) {
        setNavigationIcon(drawableRes);
    }
}
