/*
 * Overrides only measuring. Every attached child is measured at the pager's width with unbounded
 * height. The tallest result becomes the pager's exact height, unless the parent has already fixed
 * the height.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the game feature block that wraps its content: as tall as its tallest page, since
 * every page stays attached (the offscreen limit is the page count).
 */
@Deprecated
public class GFViewPager extends ViewPager {

    public GFViewPager(Context context) {
        super(context);
    }

    public GFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED height lets each page report its full content height.
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // An EXACTLY height from the parent is kept, and with no children (height 0) the original
        // spec passes through. Example: pages of 300 and 420 px under wrap_content give 420 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
