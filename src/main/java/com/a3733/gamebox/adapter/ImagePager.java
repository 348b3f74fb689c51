/*
 * A ViewPager that schedules turnTask on its own message queue: attaching or setPeriod restarts
 * it, each run advances one page and posts itself again, and detaching removes it.
 */
package com.a3733.gamebox.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the home toutiao row: turns to the next page every period seconds while attached,
 * wrapping to the first after the last.
 */
public class ImagePager extends ViewPager {

    private long periodMillis = 3000;

    /**
     * Keeps reposting even with no adapter or a single page, so turning starts by itself once
     * pages arrive. Example: 5 pages at item 4 gives (4 + 1) % 5 = 0.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            postDelayed(this, periodMillis);
        }
    };

    public ImagePager(Context context) {
        this(context, null);
    }

    public ImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param period seconds per page; 0 or less keeps the current period
     */
    public void setPeriod(int period) {
        if (period > 0) {
            // The long multiply keeps large periods from overflowing int milliseconds.
            periodMillis = period * 1000L;
        }
        restart();
    }

    private void restart() {
        // Removing first means repeated calls never leave two turn chains running.
        removeCallbacks(turnTask);
        if (isAttachedToWindow()) {
            postDelayed(turnTask, periodMillis);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }
}
