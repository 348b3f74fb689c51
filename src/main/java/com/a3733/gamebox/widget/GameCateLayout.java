/*
 * Single row of choices whose leading tag is a RadioButton outside the RadioGroup, so the group
 * cannot uncheck it on its own. init rebuilds the group's buttons from the list and checks the
 * tag. A check in the group unchecks the tag, stores that button's bean in selected and tells the
 * listener.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * One row of category choices: a fixed leading tag (for example "全部") and a sideways-scrolling
 * group of categories. Exactly one of them is checked; the listener hears each new choice.
 */
public class GameCateLayout extends LinearLayout {

    /** 选中分类 */
    public interface OnCateSelectedListener {
        void onSelected(BeanIdTitle cate);
    }

    /**
     * Each group button carries its BeanIdTitle as its view tag, and selected is read from there.
     */
    CompoundButton tagView;
    HorizontalScrollView scrollView;
    RadioGroup checkGroup;
    BeanIdTitle selected;
    OnCateSelectedListener listener;

    public GameCateLayout(Context context) {
        this(context, null);
    }

    public GameCateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        tagView = createButton(context);
        tagView.setOnCheckedChangeListener(new GameCateCheckListener(this));
        addView(tagView);

        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        // Width 0 with weight 1 lets the scroll view take whatever width the tag leaves.
        addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        checkGroup = new RadioGroup(context);
        checkGroup.setOrientation(HORIZONTAL);
        checkGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = group.findViewById(checkedId);
            // The group reports unchecks too: a cleared check has id -1 and finds no button, and a
            // button that is no longer checked is skipped.
            if (button == null || !button.isChecked()) return;
            tagView.setChecked(false);
            selected = (BeanIdTitle) button.getTag();
            if (listener != null) listener.onSelected(selected);
        });
        scrollView.addView(checkGroup);
    }

    private RadioButton createButton(Context context) {
        RadioButton button = new RadioButton(context);
        // No radio circle is drawn, so the background selector alone shows the checked state.
        button.setButtonDrawable(null);
        button.setBackgroundResource(R.drawable.selector_index_category_radio);
        button.setTextSize(13);
        button.setTextColor(getResources().getColorStateList(R.color.selector_tab_text));
        int h = DisplayUtils.dp2px(10), v = DisplayUtils.dp2px(4);
        button.setPadding(h, v, h, v);
        return button;
    }

    /**
     * @param tag   the leading tag, checked at first
     * @param cates the categories after it
     */
    public void init(BeanIdTitle tag, List<BeanIdTitle> cates) {
        checkGroup.removeAllViews();
        if (cates != null) {
            for (BeanIdTitle cate : cates) {
                RadioButton button = createButton(getContext());
                // RadioGroup tracks its checked child by id, so each new button needs a unique
                // one.
                button.setId(generateViewId());
                button.setText(cate.getTitle());
                button.setTag(cate);
                // -2 is WRAP_CONTENT for both sides, and each button gets an 8dp gap before it.
                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(-2, -2);
                lp.leftMargin = DisplayUtils.dp2px(8);
                checkGroup.addView(button, lp);
            }
        }
        // tag must be non-null. selected is set before the tag is checked, so it already holds the
        // tag when the tag's check listener runs.
        tagView.setText(tag.getTitle());
        tagView.setTag(tag);
        selected = tag;
        tagView.setChecked(true);
    }

    public void setOnCateSelectedListener(OnCateSelectedListener listener) {
        this.listener = listener;
    }

    public BeanIdTitle getSelected() {
        return selected;
    }
}
