/*
 * Update label for one sandbox app row. init stores the activity and the newer game, then looks up
 * that game's download task by id. startUpdate hands the task to DownloadHelper and looks it up
 * again, so the text turns to 更新中 once a task exists. release clears the row for reuse.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.download.DownloadHelper
import com.a3733.gamebox.okserver.download.DownloadTask

/**
 * 沙盒应用的更新标签，服务端给出同包名的新版本游戏时才显示。还没有这款游戏的下载任务时标签是"更新"；
 * 开始更新后换成"更新中"，标签不再显示为待更新。
 */
class SandBoxUpdateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    /** 这款游戏的下载任务，没有时为 null。 */
    @JvmField
    var mDownloadInfo: DownloadTask? = null
    private var activity: Activity? = null
    /**
     * Null when this row's app has no newer version; startUpdate then does nothing.
     */
    private var game: BeanGame? = null

    /** 有新版本且还没开始下载。 */
    val isUpdateTagVisible: Boolean
        get() = game != null && mDownloadInfo == null

    fun init(activity: Activity, game: BeanGame?) {
        this.activity = activity
        this.game = game
        refresh()
    }

    /** 开始（或继续）下载新版本。 */
    fun startUpdate() {
        val game = game ?: return
        DownloadHelper.getInstance().startDownload(activity, game, mDownloadInfo)
        refresh()
    }

    fun setOnLongPressListener(listener: () -> Unit) {
        setOnLongClickListener {
            listener()
            true
        }
    }

    /** 行被复用到没有新版本的应用上时清空。 */
    fun release() {
        game = null
        mDownloadInfo = null
        setOnLongClickListener(null)
        text = ""
    }

    private fun refresh() {
        // Without a game, the task is cleared and the label reads 更新.
        mDownloadInfo = game?.let { DownloadHelper.getInstance().findDownloadInfo(it.id) }
        text = if (mDownloadInfo == null) "更新" else "更新中"
    }
}
