/*
 * Fills the shared filter panel with three sale-state options, each with its own listener class,
 * and puts a touch listener on the dimmed frame. callback is package-visible so those listener
 * classes can reach it.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

/**
 * Trade market filter by sale state: all, on sale, sold ("", "0", "1" in getSelected). Touching
 * the dimmed area reports null, which closes the panel.
 */
public class XiaoHaoTradeChooseType extends TradeFilterLayout {

    ChooseTypeCallback callback;

    public XiaoHaoTradeChooseType(Context context) {
        this(context, null);
    }

    public XiaoHaoTradeChooseType(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The "" option matches the base class's starting selection, so 全部 starts highlighted.
        addOption("全部", "", new ChooseTypeClickListener(this));
        addOption("出售中", "0", new ChooseTypeSecondClickListener(this));
        addOption("已出售", "1", new ChooseTypeThirdClickListener(this));
        setOnTouchListener(new ChooseTypeTouchListener(this));
    }

    public void setCallback(ChooseTypeCallback callback) {
        this.callback = callback;
    }

    @Override
    Animation.AnimationListener hideListener() {
        return new ChooseTypeAnimationListener(this);
    }
}
