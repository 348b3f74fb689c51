/*
 * Stack of four GameCateLayout rows plus a size label, built in the constructor and filled by
 * init. Each row reports picks to one shared listener, which updates themePicked and calls
 * changeCallback with no arguments, so the caller reads the choices back through the getters. The
 * syncing flag mutes that listener while init or checkSame changes rows, so only user picks reach
 * the callback. The size label only shows text; choosing a size is left to its click listener.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.melsavio.libraries.magic.MagicCallback;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.zbyxh.R;

import java.util.List;

/**
 * 分类条 of the category page: rows of list classes (BT / 破解 / GM ...), game categories, themes
 * and orders, then the size button. The first entry of each row is chosen at first; a pick calls
 * the change callback, which reads the choices back. A game category and a theme both filter by
 * category, so the row picked last of the two decides (isThemePicked).
 */
public class GameCateBar extends LinearLayout {

    static final int ROW_CLASS = 0, ROW_GAME_CATE = 1, ROW_THEME = 2, ROW_ORDER = 3;

    final LinearLayout rows;
    final GameCateLayout[] cateRows = new GameCateLayout[4];
    /**
     * The lists given to init, kept so that checkSame can find another bar's choice by position.
     */
    final List<?>[] lists = new List<?>[4];
    final TextView tvSize;
    MagicCallback changeCallback;
    boolean themePicked;
    /** True while rows are filled or copied from another bar, so nothing is reported. */
    boolean syncing;

    public GameCateBar(Context context) {
        this(context, null);
    }

    public GameCateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = DisplayUtils.dp2px(10);
        rows = new LinearLayout(context);
        rows.setOrientation(VERTICAL);
        rows.setPadding(pad, pad / 2, pad, pad / 2);
        addView(rows);

        for (int i = 0; i < cateRows.length; i++) {
            final int row = i;
            cateRows[i] = new GameCateLayout(context);
            cateRows[i].setOnCateSelectedListener(cate -> {
                if (syncing) return;
                // Only the game category and theme rows touch themePicked: a theme pick sets it, a
                // game category pick clears it, and class or order picks leave it as it is.
                if (row == ROW_GAME_CATE || row == ROW_THEME) themePicked = row == ROW_THEME;
                if (changeCallback != null) changeCallback.onCallback();
            });
            cateRows[i].setPadding(0, pad / 2, 0, pad / 2);
            rows.addView(cateRows[i]);
        }
        tvSize = new TextView(context);
        tvSize.setTextSize(13);
        tvSize.setTextColor(0xFF333333);
        tvSize.setGravity(Gravity.CENTER_VERTICAL);
        tvSize.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
        tvSize.setCompoundDrawablePadding(DisplayUtils.dp2px(4));
        tvSize.setPadding(0, pad / 2, 0, pad / 2);
        rows.addView(tvSize, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * @param sizeList its first entry names the size chosen at first
     * @param cateList the orders
     */
    public void init(List<BeanIdTitle> classList, List<BeanIdTitle> gameCateList, List<BeanIdTitle> themeList,
                     List<BeanIdTitle> sizeList, List<BeanIdTitle> cateList) {
        syncing = true;
        initRow(ROW_CLASS, classList);
        initRow(ROW_GAME_CATE, gameCateList);
        initRow(ROW_THEME, themeList);
        initRow(ROW_ORDER, cateList);
        syncing = false;
        // Reset after filling, so the game category row decides until the user picks a theme.
        themePicked = false;
        setSizeText(sizeList == null || sizeList.isEmpty() ? "全部大小" : sizeList.get(0).getTitle());
    }

    private void initRow(int row, List<BeanIdTitle> list) {
        lists[row] = list;
        // A null or empty list hides the row and skips init, so the row keeps what it had; a row
        // never filled reports null from its getter.
        boolean empty = list == null || list.isEmpty();
        cateRows[row].setVisibility(empty ? GONE : VISIBLE);
        // The first entry becomes the leading tag and the rest become the choices: [全部, A, B]
        // gives the tag 全部 followed by A and B.
        if (!empty) cateRows[row].init(list.get(0), list.subList(1, list.size()));
    }

    public void setSizeText(String text) {
        tvSize.setText(text);
    }

    public void checkSize(BeanIdTitle size) {
        // Only the label changes; the change callback is not called.
        setSizeText(size.getTitle());
    }

    public void setOnSizeClickListener(View.OnClickListener listener) {
        tvSize.setOnClickListener(listener);
    }

    public void setOnCateChangeListener(MagicCallback callback) {
        changeCallback = callback;
    }

    public BeanIdTitle getSelectedClass() {
        return cateRows[ROW_CLASS].getSelected();
    }

    public BeanIdTitle getSelectedGameCate() {
        return cateRows[ROW_GAME_CATE].getSelected();
    }

    public BeanIdTitle getSelectedTheme() {
        return cateRows[ROW_THEME].getSelected();
    }

    public BeanIdTitle getSelectedOrder() {
        return cateRows[ROW_ORDER].getSelected();
    }

    public boolean isThemePicked() {
        return themePicked;
    }

    /** Shows the same choices as another bar built from the same lists, without reporting them. */
    public void checkSame(GameCateBar other) {
        syncing = true;
        for (int i = 0; i < cateRows.length; i++) {
            // indexOf relies on the beans' equals, so both bars must share the same lists. Index 0
            // is the tag and index k is group child k - 1: with [全部, A, B], a pick of B is index 2
            // and checks child 1. Index -1 leaves the row unchanged.
            int index = lists[i] == null ? -1 : lists[i].indexOf(other.cateRows[i].getSelected());
            if (index == 0) {
                cateRows[i].tagView.setChecked(true);
            } else if (index > 0) {
                ((RadioButton) cateRows[i].checkGroup.getChildAt(index - 1)).setChecked(true);
            }
        }
        // Copied directly, because the muted row listener did not update it.
        themePicked = other.themePicked;
        syncing = false;
    }
}
