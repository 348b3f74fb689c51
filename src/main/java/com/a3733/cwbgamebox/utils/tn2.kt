/*
 * Downloads one url to a file on a background thread with a shared OkHttpClient, posting each
 * callback to the main looper. Each OooOOO0 call makes a new builder, and the setters only store
 * values. OooOOoo copies url and path into a DownloadTask and starts the thread, so setters called
 * afterwards do not affect that download.
 */
package com.a3733.cwbgamebox.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File

/**
 * 单个文件的下载：OooOO0o(上下文) → OooOOOo(保存路径) → OooOo0O(地址) → OooOOOO(回调) → OooOOoo() 开始。
 * 回调都在主线程：连上后 onTick，每写一段 onProgress，写完 onComplete，出错 onError。
 */
class tn2 private constructor() {

    companion object {
        private val client = OkHttpClient()

        @JvmStatic
        fun OooOOO0(): tn2 = tn2()
    }

    private var context: Context? = null
    private var targetPath: String = ""
    private var url: String = ""
    private var callback: DownloadCallback? = null

    fun OooOO0o(context: Context): tn2 = apply { this.context = context.applicationContext }

    fun OooOOOo(targetPath: String): tn2 = apply { this.targetPath = targetPath }

    fun OooOo0O(url: String): tn2 = apply { this.url = url }

    fun OooOOOO(callback: DownloadCallback): tn2 = apply { this.callback = callback }

    fun OooOOoo(): tn2 = apply {
        val task = DownloadTask(url, targetPath)
        Thread { download(task) }.start()
    }

    private fun download(task: DownloadTask) {
        val main = Handler(Looper.getMainLooper())
        try {
            client.newCall(Request.Builder().url(task.url).build()).execute().use { response ->
                val body = response.body()
                // A non-2xx status or a missing body goes to the catch below and ends in onError.
                if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP " + response.code())
                // contentLength is -1 when the server sends no length.
                task.totalLength = body.contentLength()
                main.post { callback?.onTick(task) }
                val file = File(task.targetPath)
                // Missing parent folders are created, and an existing file at the path is written
                // over from the start.
                file.parentFile?.mkdirs()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            task.downloadLength += read
                            // Every posted callback gets the same task object, so it reads the
                            // byte counts as they are when it runs, not as of this chunk.
                            main.post { callback?.onProgress(task) }
                        }
                    }
                }
            }
            main.post { callback?.onComplete(task) }
        } catch (e: Exception) {
            // Any failure, network or file, reports onError, and onComplete is then never posted.
            main.post { callback?.onError(task) }
        }
    }
}

interface DownloadCallback {
    fun onTick(task: DownloadTask)

    fun onProgress(task: DownloadTask)

    fun onComplete(task: DownloadTask)

    fun onError(task: DownloadTask)
}

/** 一次下载：地址、保存路径和进度（字节）。 */
class DownloadTask(val url: String, val targetPath: String) {
    var totalLength = 0L
    var downloadLength = 0L
}
