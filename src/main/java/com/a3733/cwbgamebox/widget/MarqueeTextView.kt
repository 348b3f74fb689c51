/*
 * Single-line text view set to a marquee; startScroll and stopScroll only toggle selection, which
 * the marquee needs in order to run.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯：startScroll 开始滚动，stopScroll 停在开头
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
    }

    /** The marquee runs while the view is selected. */
    fun startScroll() {
        isSelected = true
    }

    fun stopScroll() {
        isSelected = false
    }
}
