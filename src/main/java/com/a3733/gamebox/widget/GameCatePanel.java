/*
 * Extends the category bar with a collapsed one-line summary placed above the inherited rows, so
 * the panel has two modes. Whether the summary line is visible is the only record of the mode:
 * showSimple rebuilds its text and hides the rows, and showFull does the reverse. Tapping the line
 * calls showFull. While collapsed, setSizeText rebuilds the summary so it follows the size choice.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.zbyxh.R;

/**
 * The floating twin of GameCateBar, pinned over the list once the inline bar scrolls away. In its
 * simple form it is one 40dp line naming the current choice; a tap on it opens the full rows.
 */
public class GameCatePanel extends GameCateBar {

    /** Height of the simple line. */
    public static final int SIMPLE_HEIGHT_DP = 40;

    /**
     * Its visibility doubles as the mode flag read by isSimple, so hiding it anywhere but showFull
     * changes what setSizeText does.
     */
    final TextView tvSimple;

    public GameCatePanel(Context context) {
        this(context, null);
    }

    public GameCatePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvSimple = new TextView(context);
        tvSimple.setTextSize(13);
        tvSimple.setTextColor(0xFF333333);
        tvSimple.setBackgroundColor(Color.WHITE);
        tvSimple.setGravity(Gravity.CENTER);
        tvSimple.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        tvSimple.setOnClickListener(v -> showFull());
        // Index 0 puts the line above every child the parent bar added before this constructor
        // body runs.
        addView(tvSimple, 0, new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(SIMPLE_HEIGHT_DP)));
        setElevation(DisplayUtils.dp2px(2));
        // The panel starts collapsed, since the new TextView is visible by default, but the line
        // stays empty until showSimple runs.
        rows.setVisibility(GONE);
    }

    /** One line: class · category or theme · order · size. */
    public void showSimple() {
        StringBuilder sb = new StringBuilder();
        // A picked theme takes the place of the game category in the summary.
        BeanIdTitle cate = isThemePicked() ? getSelectedTheme() : getSelectedGameCate();
        for (BeanIdTitle item : new BeanIdTitle[]{getSelectedClass(), cate, getSelectedOrder()}) {
            // Null choices are skipped, and each title gets a trailing separator so the size text
            // ends the line; class "A", no category, order "B" and size "C" give "A · B · C".
            if (item != null) sb.append(item.getTitle()).append(" · ");
        }
        tvSimple.setText(sb.append(tvSize.getText()));
        tvSimple.setVisibility(VISIBLE);
        rows.setVisibility(GONE);
    }

    @Override
    public void setSizeText(String text) {
        super.setSizeText(text);
        // Rebuilt only while collapsed; in full mode the inherited size view alone shows the new
        // text.
        if (isSimple()) showSimple();
    }

    public void showFull() {
        tvSimple.setVisibility(GONE);
        rows.setVisibility(VISIBLE);
    }

    public boolean isSimple() {
        return tvSimple.getVisibility() == VISIBLE;
    }
}
