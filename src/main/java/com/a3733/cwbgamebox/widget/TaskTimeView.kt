/*
 * Counts down a remaining time in seconds with a CountDownTimer, showing it as hh:mm:ss and
 * passing each value to a callback. Each setRemainTime call cancels the previous timer first, and
 * detaching from the window cancels it too.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * 悬赏任务剩余时间（时:分:秒），每秒走一次并把剩余秒数交给回调，到 0 停止
 */
class TaskTimeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    /** Starts over from remainSeconds; onTick gets each new remaining time, 0 last. */
    fun setRemainTime(remainSeconds: Long, onTick: (Long) -> Unit) {
        release()
        show(remainSeconds)
        // A value of zero or less is shown once, and no timer or callback starts.
        if (remainSeconds <= 0) return
        timer = object : CountDownTimer(remainSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 4500 ms left shows 5 seconds rather than 4.
                val left = (millisUntilFinished + 999) / 1000
                show(left)
                onTick(left)
            }

            override fun onFinish() {
                show(0)
                onTick(0L)
            }
        }.start()
    }

    /** Stops the countdown, for a row that no longer shows it. */
    fun release() {
        timer?.cancel()
        timer = null
    }

    private fun show(seconds: Long) {
        // 3725 seconds shows as 01:02:05.
        text = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }
}
