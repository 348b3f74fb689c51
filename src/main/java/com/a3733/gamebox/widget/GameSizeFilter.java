/*
 * Shows a dimmed overlay with a white column of size rows at its top edge. setSizeList rebuilds
 * the rows and resets the choice to the first entry. A row tap stores its size, tells the listener
 * and then hides the overlay. Every show or hide, whether from a row, the dimmed area or outside
 * code, goes through the overridden setVisibility. That override refreshes the highlight and
 * reports the change, so the listener never needs polling.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.BeanIdTitle;

import java.util.List;

/**
 * 游戏大小筛选面板: a dimmed cover with the size choices on top. Showing it tells the listener
 * onSizeClosed (the size button now closes it), hiding it onSizeReset, and a tap on a size
 * picks it (onSizeSelected) and then hides the panel. The first size is chosen at first.
 */
public class GameSizeFilter extends FrameLayout {

    /**
     * Holds only the size rows; each row's tag is its BeanIdTitle, and markSelected relies on
     * that.
     */
    final LinearLayout box;
    BeanIdTitle selected;
    SizeFilterListener listener;

    public GameSizeFilter(Context context) {
        this(context, null);
    }

    public GameSizeFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        // Hiding goes through the override below, so a tap on the dimmed area reports onSizeReset.
        setOnClickListener(v -> setVisibility(GONE));
        box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        // A clickable box takes taps inside the white area, so a tap between rows does not fall
        // through to the cover and close it.
        box.setClickable(true);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setSizeList(List<BeanIdTitle> sizeList) {
        box.removeAllViews();
        // Both a null list and an empty list leave no selection; a null list also adds no rows.
        selected = sizeList == null || sizeList.isEmpty() ? null : sizeList.get(0);
        if (sizeList == null) return;
        int pad = DisplayUtils.dp2px(12);
        for (BeanIdTitle size : sizeList) {
            TextView row = new TextView(getContext());
            row.setText(size.getTitle());
            row.setTextSize(14);
            row.setPadding(pad, pad, pad, pad);
            row.setTag(size);
            row.setOnClickListener(v -> {
                selected = (BeanIdTitle) v.getTag();
                // Told before the panel hides, so onSizeReset already sees the new size.
                if (listener != null) listener.onSizeSelected(selected);
                setVisibility(GONE);
            });
            box.addView(row);
        }
        // Highlights the first entry right away, without waiting for the next show.
        markSelected();
    }

    private void markSelected() {
        for (int i = 0; i < box.getChildCount(); i++) {
            TextView row = (TextView) box.getChildAt(i);
            // The comparison is by identity, so the selection has to be one of the objects passed
            // to setSizeList; an equal copy would not be highlighted.
            row.setTextColor(row.getTag() == selected ? 0xFFFF8A00 : 0xFF333333);
        }
    }

    public BeanIdTitle getSelectedItem() {
        return selected;
    }

    public void setSizeFilterListener(SizeFilterListener listener) {
        this.listener = listener;
    }

    /** Reports each change between shown and hidden to the listener. */
    @Override
    public void setVisibility(int visibility) {
        int old = getVisibility();
        super.setVisibility(visibility);
        // Calls that don't change the value, and calls made before a listener is set, report
        // nothing.
        if (old == visibility || listener == null) return;
        if (visibility == VISIBLE) {
            // The highlight is refreshed on every show, because a row tap hides the panel without
            // repainting the rows.
            markSelected();
            listener.onSizeClosed();
        } else if (old == VISIBLE) {
            listener.onSizeReset();
        }
    }
}
