package com.a3733.cwbgamebox.utils

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

/**
 * 视图小工具：外边距与防连点。
 */
object ViewUtil {

    private var lastClickTime = 0L

    /** 底部外边距，例如让出软键盘的高度。 */
    @JvmStatic
    fun setBottomOffset(view: View, bottom: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = bottom
        view.layoutParams = params
    }

    /** 距上次放行的点击不足 500 毫秒时为 true（这次点击不放行）。 */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500) return true
        lastClickTime = now
        return false
    }
}
