/*
 * Small static helpers for views: a process-wide double-click guard, padding setters, and margin
 * setters. All the margin setters go through margins, which edits the view's MarginLayoutParams in
 * place and sets them back.
 */
package com.a3733.cwbgamebox.utils

import android.view.View
import android.view.ViewGroup

/**
 * 边距、内边距与防连点
 */
object ViewUtil {

    private const val FAST_CLICK_MS = 500L
    /**
     * One timestamp for the whole process, so the guard covers clicks on every view together.
     */
    private var lastClickTime = 0L

    /** True for a second click within 500 ms of the last one that counted. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // A rejected click does not move the window. Clicks at 1000, 1300 and 1600 ms give false,
        // true and false, since 1600 is 600 ms after the last counted click at 1000.
        if (now - lastClickTime < FAST_CLICK_MS) return true
        lastClickTime = now
        return false
    }

    /** 底部外边距，例如让出软键盘的高度。 */
    @JvmStatic
    fun setBottomOffset(view: View, bottom: Int) = margins(view) { it.bottomMargin = bottom }

    @JvmStatic
    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.setPadding(left, top, right, bottom)
    }

    @JvmStatic
    fun setPaddingRight(view: View, right: Int) {
        // Keeps the other three paddings as they are.
        view.setPadding(view.paddingLeft, view.paddingTop, right, view.paddingBottom)
    }

    /** Margins need MarginLayoutParams; views without them are left as they are. */
    private fun margins(view: View, change: (ViewGroup.MarginLayoutParams) -> Unit) {
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        change(lp)
        // Setting the params back makes the view lay out again with the new margins.
        view.layoutParams = lp
    }

    @JvmStatic
    fun setMarginLeft(view: View, left: Int) = margins(view) { it.leftMargin = left }

    /** The gap before an item of a row: setMarginLeft. */
    @JvmStatic
    fun setItemSpacing(view: View, left: Int) = setMarginLeft(view, left)

    @JvmStatic
    fun setMarginTop(view: View, top: Int) = margins(view) { it.topMargin = top }

    @JvmStatic
    fun setRightMargin(view: View, right: Int) = margins(view) { it.rightMargin = right }

    @JvmStatic
    fun setMarginRight(view: View, right: Int) = setRightMargin(view, right)

    /** setBottomOffset; negative pulls the next view up. */
    @JvmStatic
    fun setMarginBottom(view: View, bottom: Int) = setBottomOffset(view, bottom)

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        margins(view) { it.setMargins(left, top, right, bottom) }

    /** The same gap on the left and the right of a content block. */
    @JvmStatic
    fun setContentMargin(view: View, margin: Int) = margins(view) {
        it.leftMargin = margin
        it.rightMargin = margin
    }
}
