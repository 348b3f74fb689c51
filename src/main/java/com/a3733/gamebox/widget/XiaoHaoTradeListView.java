/*
 * Uses the shared panel but holds a RadioGroup instead of calling addOption. Selection therefore
 * lives in the group's checked button, not in the base field selected, and getSelected reads it
 * back from there. Checked changes go to ListCheckChangeListener and dimmed-area touches go to
 * ListTouchListener; both reach callback through package access.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

/**
 * Trade market sort order as a radio list; each button's tag is the order sent to the server
 * ("0" default, "1" newest, "2" price up, "3" price down) and reaches the callback.
 */
public class XiaoHaoTradeListView extends TradeFilterLayout {

    private static final String[][] ORDERS = {{"默认排序", "0"}, {"最新发布", "1"}, {"价格从低到高", "2"}, {"价格从高到低", "3"}};

    ListCallback callback;
    private final RadioGroup group;

    public XiaoHaoTradeListView(Context context) {
        this(context, null);
    }

    public XiaoHaoTradeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        group = new RadioGroup(context);
        for (String[] order : ORDERS) {
            RadioButton button = new RadioButton(context);
            // Each button gets a fresh id from generateViewId so the group can track which one is
            // checked.
            button.setId(generateViewId());
            button.setText(order[0]);
            button.setTag(order[1]);
            button.setTextSize(14);
            button.setTextColor(getResources().getColorStateList(R.color.selector_tab_text));
            button.setPadding(DisplayUtils.dp2px(10), 0, 0, 0);
            group.addView(button, RadioGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(44));
            // "0" is checked before the change listener is set, so this default choice is never
            // reported to it.
            if ("0".equals(order[1])) button.setChecked(true);
        }
        group.setOnCheckedChangeListener(new ListCheckChangeListener(this));
        panel.addView(group);
        setOnTouchListener(new ListTouchListener(this));
    }

    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public String getSelected() {
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        // With no checked button this still returns "0", the default order; otherwise it returns
        // the checked button's tag.
        return checked == null ? "0" : checked.getTag().toString();
    }

    @Override
    Animation.AnimationListener hideListener() {
        return new ListAnimationListener(this);
    }
}
