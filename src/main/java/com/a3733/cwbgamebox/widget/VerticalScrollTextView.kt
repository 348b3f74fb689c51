/*
 * Shows a list of HTML lines one at a time, swapping every 3 seconds through a Runnable that posts
 * itself again. setTextList restarts at the first line, and detaching stops the cycle.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * 滚动播报：一行一条（HTML 文本），每 3 秒换下一条，循环
 */
class VerticalScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var lines: List<String> = emptyList()
    private var index = 0
    private val next = object : Runnable {
        override fun run() {
            if (lines.isEmpty()) return
            // Wraps around: with three lines the index runs 1, 2, 0, 1 and so on.
            index = (index + 1) % lines.size
            text = Html.fromHtml(lines[index])
            postDelayed(this, INTERVAL_MS)
        }
    }

    /** Text size in sp, the padding around each line in px and the plain text colour. */
    fun setTextStyle(textSizeSp: Float, padding: Int, color: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        setPadding(padding, padding, padding, padding)
        setTextColor(color)
    }

    fun setTextList(list: List<String>) {
        // Cancelling first keeps only one cycle posted when the list is replaced.
        removeCallbacks(next)
        lines = list
        index = 0
        text = if (list.isEmpty()) "" else Html.fromHtml(list[0])
        // With one line nothing is posted, so that line just stays.
        if (list.size > 1) postDelayed(next, INTERVAL_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val INTERVAL_MS = 3000L
    }
}
