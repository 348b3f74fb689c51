/*
 * Lays out up to nine ImageViews made from a NineImageAdapter. setAdapter recreates the children,
 * picks the column count and hides the view when there is nothing to show. onMeasure works out one
 * square cell size and the rows it needs, and onLayout places each child by its index in that
 * grid. Every child also holds a click listener that passes its position back to the adapter.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * Up to nine pictures in a grid: one picture shows at two thirds of the width, four as 2x2, any
 * other count in rows of three. Hidden when there is nothing to show.
 */
public class NineView extends ViewGroup {

    private static final int MAX = 9;
    private final int spacing = DisplayUtils.dp2px(4);
    private NineImageAdapter adapter;
    private int columns = 3;
    private int cellSize;

    public NineView(Context context) {
        super(context);
    }

    public NineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(NineImageAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Items past the ninth are not shown.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX);
        setVisibility(count == 0 ? GONE : VISIBLE);
        // 1 picture uses 1 column, 4 pictures use 2 columns, and every other count uses 3.
        columns = count == 1 ? 1 : count == 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int position = i;
            // this.adapter is read when the tap happens, so it is the adapter set most recently.
            imageView.setOnClickListener(v -> this.adapter.onItemClick(this, position));
            addView(imageView);
            adapter.onBindView(imageView, i);
        }
        requestLayout();
    }

    public NineImageAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int available = width - getPaddingLeft() - getPaddingRight();
        // Cells are always a third of the width, after the two gaps, except a single picture at
        // two thirds. So 2x2 uses third-width cells and leaves the right column empty. With 300 px
        // available and 6 px spacing, a cell is (300 - 12) / 3 = 96 px, and a single picture is
        // 200 px.
        cellSize = count == 1 ? available * 2 / 3 : (available - 2 * spacing) / 3;
        // Rounds up: 5 pictures in 3 columns need 2 rows.
        int rows = (count + columns - 1) / columns;
        int childSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // With no children the height is 0, and padding is added only when there is at least one
        // row.
        int height = rows == 0 ? 0 : rows * cellSize + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Column is index % columns and row is index / columns, so with 2 columns child 3 sits
            // at row 1, column 1.
            int left = getPaddingLeft() + (i % columns) * (cellSize + spacing);
            int top = getPaddingTop() + (i / columns) * (cellSize + spacing);
            child.layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
