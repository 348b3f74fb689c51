/*
 * Makes smooth scrolling to a position stop with the target item aligned to the list's start edge
 * rather than to the nearest edge. It does this by starting a custom LinearSmoothScroller from the
 * smoothScrollToPosition override.
 */
package com.a3733.cwbgamebox.widget.rvmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollTopLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

     override fun smoothScrollToPosition(
         recyclerView: RecyclerView, state: RecyclerView.State,
        position: Int
    ) {
        super.smoothScrollToPosition(recyclerView, state, position)
        val topSmoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(
            recyclerView.context
        )
        topSmoothScroller.targetPosition = position
        // startSmoothScroll stops any scroller still running, so this top-snapping scroller takes
        // over from the one super just started.
        startSmoothScroll(topSmoothScroller)
    }

    //    使用LinearSmoothScroller，即自己弄的类继承自RecyclerView中static类LinearSmoothScroller
    class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        /**
         * Returning SNAP_TO_START puts the target's top at the list's top, even when the target
         * lies below the viewport.
         */
        public override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

}
