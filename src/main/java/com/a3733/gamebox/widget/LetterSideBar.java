/*
 * Draws the index letters in equal vertical slices and turns touches into letter picks. A touch
 * maps its y position to a slice index, reports the touch state, and then calls select. select
 * reports a letter only when it differs from the highlighted one. The same highlight field is
 * moved by setUserScrollIndex when the list scrolls, so the bar follows both sources.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.zbyxh.R;

/**
 * A-Z index down the side of a list. Touching or sliding over it selects letters; the letter of
 * the list's first visible row is highlighted through setUserScrollIndex.
 */
public class LetterSideBar extends View {

    public static final int STATE_DOWN = 0;
    public static final int STATE_UP = 1;
    public static final int STATE_MOVE = 2;

    /**
     * 27 entries with "#" last; the index in this array is both the drawn slot and the value of
     * highlight.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is highlighted.
     */
    private int highlight = -1;
    private LetterSelectListener listener;

    public LetterSideBar(Context context) {
        this(context, null);
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DisplayUtils.dp2px(11));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangedListener(LetterSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A letter not in the list, or null, clears the highlight; a redraw happens only when the
     * index changes.
     */
    public void setUserScrollIndex(String letter) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(letter)) index = i;
        }
        if (index != highlight) {
            highlight = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each letter gets an equal slice; a 540 px tall bar gives 20 px per letter.
        float cell = (float) getHeight() / LETTERS.length;
        int normal = getResources().getColor(R.color.text_gray);
        int selected = getResources().getColor(R.color.colorPrimary);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == highlight ? selected : normal);
            paint.setFakeBoldText(i == highlight);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the text's middle sits on the slice's center.
            float y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a 540 px height, y = 100 gives 100 / 540 * 27 = 5, which is "F". The clamp keeps
        // slides past either end on "A" or "#".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(index, LETTERS.length - 1));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                notifyState(STATE_DOWN);
                highlight = -1; // a touch always reports its letter
                select(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                notifyState(STATE_MOVE);
                select(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is reported as an up, so the listener always sees the touch end.
                notifyState(STATE_UP);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void notifyState(int state) {
        if (listener != null) listener.onStateChanged(state);
    }

    private void select(int index) {
        // Skipping the current index means a slide reports each letter once, when it is entered.
        if (index == highlight) return;
        highlight = index;
        invalidate();
        if (listener != null) listener.onLetterSelected(LETTERS[index]);
    }
}
