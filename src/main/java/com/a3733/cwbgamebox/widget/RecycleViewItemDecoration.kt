/*
 * Adds spacing around RecyclerView items. Horizontal lists get columnSpace to the right of every
 * item but the last. Other lists split columnSpace across the span columns and put rowSpace above
 * every item past the first row.
 */
package com.a3733.cwbgamebox.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 列表间距：rowSpace 是上下两行之间，columnSpace 是左右相邻两项之间；horizontal 为横向列表，
 * 只在相邻项之间留 columnSpace
 */
class RecycleViewItemDecoration(
    private val rowSpace: Int,
    private val columnSpace: Int,
    private val horizontal: Boolean
) : RecyclerView.ItemDecoration() {

    /** One space between rows and between columns. */
    constructor(space: Int, horizontal: Boolean) : this(space, space, horizontal)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter position, the rect is left unchanged.
        if (position == RecyclerView.NO_POSITION) return
        if (horizontal) {
            if (position < state.itemCount - 1) outRect.right = columnSpace
            return
        }
        val layoutManager = parent.layoutManager
        val spanCount = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
        val column = when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> lp.spanIndex
            is StaggeredGridLayoutManager.LayoutParams -> lp.spanIndex
            else -> 0
        }
        // Each column gives up an equal share of the gaps, so all columns stay the same width.
        outRect.left = column * columnSpace / spanCount
        // With three spans and columnSpace 30, the columns get left/right offsets of 0/20, 10/10
        // and 20/0. Every column gives up 20, and each gap between columns is 30.
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
        // Items in the first spanCount positions get no top gap.
        if (position >= spanCount) outRect.top = rowSpace
    }
}
