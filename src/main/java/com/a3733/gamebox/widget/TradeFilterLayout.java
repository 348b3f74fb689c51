/*
 * The dimmed frame is itself the overlay: it stays hidden until show is called and holds a white
 * panel at the top that slides in and out by its own height. addOption records the chosen value in
 * selected and recolours every TextView child of the panel. Subclasses provide the listener that
 * ends the hide animation.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

/**
 * Drop-down filter panel of the trade market: a white panel sliding down from the top over a
 * dimmed background. The chosen option is kept and drawn in the primary color.
 */
abstract class TradeFilterLayout extends FrameLayout {

    final LinearLayout panel;
    String selected = "";

    TradeFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        setVisibility(GONE);
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel consumes taps that land on it, so they never reach a touch
        // listener set on the dimmed frame.
        panel.setClickable(true);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** 选项的点击先记下选中值，再交给给定的监听 */
    TextView addOption(String text, String value, View.OnClickListener listener) {
        TextView option = new TextView(getContext());
        option.setText(text);
        option.setTag(value);
        option.setTextSize(14);
        option.setGravity(Gravity.CENTER_VERTICAL);
        option.setPadding(DisplayUtils.dp2px(15), 0, DisplayUtils.dp2px(15), 0);
        option.setOnClickListener(v -> {
            // The value is selected before the listener runs, so the listener already sees the new
            // value through getSelected.
            select(value);
            listener.onClick(v);
        });
        panel.addView(option, LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(44));
        // Reapplying the current value colours the new option right away, so options can be added
        // in any order.
        select(selected);
        return option;
    }

    void select(String value) {
        selected = value;
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            if (child instanceof TextView) {
                // value must be non-null. An empty value matches only an option tagged "", and
                // children that are not TextViews keep their colour.
                boolean on = value.equals(child.getTag());
                ((TextView) child).setTextColor(getResources().getColor(on ? R.color.colorPrimary : R.color.text_dark));
            }
        }
    }

    public String getSelected() {
        return selected;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
        // With RELATIVE_TO_SELF, -1f means the panel's own height, so the panel slides in from
        // just above its final place.
        panel.startAnimation(slide(-1f, 0f));
    }

    public void hide() {
        if (!isShowing()) return;
        Animation animation = slide(0f, -1f);
        // The frame stays visible during the slide; the subclass listener is what hides it at the
        // end.
        animation.setAnimationListener(hideListener());
        panel.startAnimation(animation);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(200);
        return animation;
    }

    /** 收起动画结束时隐藏整个面板 */
    abstract Animation.AnimationListener hideListener();
}
