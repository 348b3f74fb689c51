/*
 * Adds three platform options to the shared filter panel, each with its own listener class, and
 * sends dimmed-area touches to PlatformTouchListener. callback is package-visible for those
 * classes, and hideListener supplies the listener that ends the hide animation.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

/**
 * Trade market filter by device platform: all, Android, iOS ("", "1", "2" in getSelected).
 * Touching the dimmed area reports null, which closes the panel.
 */
public class XiaoHaoTradePlatformType extends TradeFilterLayout {

    PlatformCallback callback;

    public XiaoHaoTradePlatformType(Context context) {
        this(context, null);
    }

    public XiaoHaoTradePlatformType(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Value "" equals the base class's starting selection, so 全部平台 is highlighted before any
        // tap.
        addOption("全部平台", "", new PlatformClickListener(this));
        addOption("安卓", "1", new PlatformSecondClickListener(this));
        addOption("iOS", "2", new PlatformThirdClickListener(this));
        setOnTouchListener(new PlatformTouchListener(this));
    }

    public void setCallback(PlatformCallback callback) {
        this.callback = callback;
    }

    @Override
    Animation.AnimationListener hideListener() {
        return new PlatformAnimationListener(this);
    }
}
