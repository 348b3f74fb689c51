/*
 * Builds a paged icon grid by hand from nested LinearLayouts. The setters only store values. show
 * clears the view, rebuilds the current page's rows, calls loader to fill each cell, and adds a
 * dot bar when there is more than one page. Tapping a dot sets page and calls show again, which is
 * how paging happens; there is no swipe.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.melsavio.libraries.util.DisplayUtils

/**
 * 宫格入口：dataAllCount 个格子，每行 columnCount 个（图上字下），格子内容由 loader 填，点击回调位置。
 * 尺寸按 dp 给。每页 pageRows 行，超过一页时下方画页点（当前页 pointSelectColor）。
 */
class GridViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var dataAllCount = 0
    private var columnCount = 4
    /**
     * Rows per page; with the default four columns a page holds 8 cells.
     */
    private var pageRows = 2
    /**
     * These sizes are kept in dp or sp and converted only when the views are built.
     */
    private var imageWidth = 48
    private var imageHeight = 48
    private var textSize = 12
    private var pagerMarginHorizontal = 0
    private var pagerMarginTop = 0
    private var pagePaddingHorizontal = 0
    private var pagePaddingVertical = 0
    private var pointMarginPage = 0
    /**
     * A resource id of 0 for pagerBg or pointBgRes leaves that background unset.
     */
    private var pagerBg = 0
    private var pointBgRes = 0
    private var pointSelectColor = 0
    private var pointNormalColor = 0
    /**
     * Zero-based index of the page being shown; show resets it to 0 when it is past the last page.
     */
    private var page = 0
    private var loader: ((View, ImageView, TextView, Int) -> Unit)? = null
    private var clickListener: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setDataAllCount(count: Int) = apply { dataAllCount = count }
    fun setColumnCount(count: Int) = apply { columnCount = count }
    fun setImageWidth(dp: Int) = apply { imageWidth = dp }
    fun setImageHeight(dp: Int) = apply { imageHeight = dp }
    fun setTextSize(sp: Int) = apply { textSize = sp }
    fun setPagerMarginHorizontal(dp: Int) = apply { pagerMarginHorizontal = dp }
    fun setPagerMarginTop(dp: Int) = apply { pagerMarginTop = dp }
    fun setPagePaddingHorizontal(dp: Int) = apply { pagePaddingHorizontal = dp }
    fun setPagePaddingVertical(dp: Int) = apply { pagePaddingVertical = dp }
    fun setPointMarginPage(dp: Int) = apply { pointMarginPage = dp }
    fun setPagerBg(res: Int) = apply { pagerBg = res }
    fun setPointBgRes(res: Int) = apply { pointBgRes = res }
    fun setPointSelectColor(color: Int) = apply { pointSelectColor = color }
    fun setPointNormalColor(color: Int) = apply { pointNormalColor = color }
    fun setImageTextLoaderInterface(loader: (View, ImageView, TextView, Int) -> Unit) = apply { this.loader = loader }
    fun setGridItemClickListener(listener: (Int) -> Unit) = apply { clickListener = listener }

    /** Builds the current page's cells (and the page dots); call after the setters. */
    fun show() {
        removeAllViews()
        val perPage = columnCount * pageRows
        // Ceiling division: 10 items at 8 per page give (10 + 7) / 8 = 2 pages.
        val pages = if (dataAllCount == 0) 0 else (dataAllCount + perPage - 1) / perPage
        // Keeps page valid after dataAllCount shrinks; with no items, pages is 0 and page goes
        // back to 0.
        if (page >= pages) page = 0
        val grid = LinearLayout(context)
        grid.orientation = VERTICAL
        if (pagerBg != 0) grid.setBackgroundResource(pagerBg)
        grid.setPadding(dp(pagePaddingHorizontal), dp(pagePaddingVertical), dp(pagePaddingHorizontal), dp(pagePaddingVertical))
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.setMargins(dp(pagerMarginHorizontal), dp(pagerMarginTop), dp(pagerMarginHorizontal), 0)
        addView(grid, lp)
        var row: LinearLayout? = null
        // On page 1 of that example the loop covers positions 8 and 9, since end is min(10, 16).
        val end = minOf(dataAllCount, (page + 1) * perPage)
        for (position in page * perPage until end) {
            // A new row starts every columnCount cells, counted from the page's first position.
            if ((position - page * perPage) % columnCount == 0) {
                row = LinearLayout(context)
                grid.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
            // Equal weights on zero width split the row evenly between the columns.
            row!!.addView(cell(position), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // A short last row keeps its cells at the column width.
        while (row != null && row.childCount < columnCount) {
            // In the example, the row holding 8 and 9 gets two empty fillers, so those cells stay
            // a quarter wide.
            row.addView(View(context), LayoutParams(0, 0, 1f))
        }
        // A single page gets no dot bar.
        if (pages > 1) addView(points(pages))
    }

    private fun cell(position: Int): View {
        val cell = LinearLayout(context)
        cell.orientation = VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        val iv = ImageView(context)
        cell.addView(iv, LayoutParams(dp(imageWidth), dp(imageHeight)))
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        tv.gravity = Gravity.CENTER
        cell.addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The click reports the absolute position in the data, not the index on the page.
        cell.setOnClickListener { clickListener?.invoke(position) }
        // loader runs last, after the default views and click listener exist, so it can change
        // them.
        loader?.invoke(cell, iv, tv, position)
        return cell
    }

    private fun points(pages: Int): View {
        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER
        if (pointBgRes != 0) bar.setBackgroundResource(pointBgRes)
        for (i in 0 until pages) {
            val dot = View(context)
            val shape = GradientDrawable()
            shape.cornerRadius = dp(3).toFloat()
            // The current page's dot is coloured pointSelectColor and drawn 10 dp wide; the others
            // are 6 dp wide.
            shape.setColor(if (i == page) pointSelectColor else pointNormalColor)
            dot.background = shape
            dot.setOnClickListener {
                page = i
                // Rebuilding through show also redraws the dots for the new page.
                show()
            }
            val lp = LayoutParams(dp(if (i == page) 10 else 6), dp(6))
            lp.setMargins(dp(2), dp(pointMarginPage), dp(2), dp(pointMarginPage))
            bar.addView(dot, lp)
        }
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL
        bar.layoutParams = lp
        return bar
    }

    /**
     * Converts dp to pixels with DisplayUtils.dp2px.
     */
    private fun dp(value: Int) = DisplayUtils.dp2px(value.toFloat())
}
