package com.tencent.qqminisdk.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils

import com.a3733.gamebox.ui.MainActivity
import com.a3733.zbyxh.R
import com.tencent.qqmini.sdk.launcher.log.QMLog
import com.tencent.qqminisdk.manager.QQMiniGameManager

import com.a3733.gamebox.analytics.UserManager as LoginState
import com.tencent.qqminisdk.manager.SessionConfig
import cn.melsavio.libraries.util.ToastUtil as ToastUtils

import org.json.JSONException
import org.json.JSONObject

class JumpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleLaunchIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without setIntent, the handler's intent getter would still return the first launch
        // intent.
        setIntent(intent)
        handleLaunchIntent()
    }

    fun handleLaunchIntent() {
        val intent = intent
        if (intent == null) {
            QMLog.e(TAG, "Failed to start mini app. intent is null")
            finish()
            return
        }
        val uri = intent.data
        if (uri == null) {
            QMLog.e(TAG, "Failed to start mini app. uri is null")
            finish()
            return
        }
        val running: Boolean = SessionConfig.getInstance().isMiniRunning()
        val lastLink:String? = SessionConfig.getInstance().getLastLink()
        if (running || isTaskRoot) {
            val target = Uri.Builder()
                .scheme("a3733")
                .authority("action")
                .appendQueryParameter("data", uri.toString())
                .build()
            val newIntent = Intent()
            newIntent.data = target
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            newIntent.setPackage(packageName)
            startActivity(newIntent)
            finish()
        } else {
            // When the session is neither running nor the task root, a missing stored last link
            // ends handling quietly.
            if (TextUtils.isEmpty(lastLink)) {
                finish()
                return
            }
            // Logged-out users go to MainActivity with the URI string passed along instead of a
            // launch.
            if (!LoginState.getInstance().isLoggedIn()) {
                MainActivity.start(this, null, uri.toString())
                finish()
                return
            }

            val scheme = uri.scheme
            val shareSchema = getString(R.string.mini_share_scheme)
            // The URI scheme must equal the share scheme resource, ignoring case; an empty
            // resource rejects every URI.
            if (TextUtils.isEmpty(shareSchema) || !shareSchema.equals(scheme, ignoreCase = true)) {
                finish()
            } else {
                val link = uri.getQueryParameter("link")
                val scene = uri.getQueryParameter("scene")
                val ext = uri.getQueryParameter("ext")
                QMLog.i(TAG, "Get link: $link,scene = $scene")
                // A non-empty link wins; ext is parsed only when link is empty, e.g.
                // ext={"aid":"123"} starts app id 123.
                if (!TextUtils.isEmpty(link)) {
                    QQMiniGameManager.get().startMiniAppByLink(this, link)
                } else if (!TextUtils.isEmpty(ext)) {
                    try {
                        val jsonObject = JSONObject(ext)
                        if (jsonObject.has("aid") && !TextUtils.isEmpty(jsonObject.optString("aid"))) {
                            val appId = jsonObject.optString("aid")
                            QQMiniGameManager.get().startMiniAppById(this, appId)
                        } else {
                            ToastUtils.show(this, "游戏appId为空，无法跳转")
                            finish()
                        }
                    } catch (e: JSONException) {
                        // Malformed ext JSON is logged, shown as a toast, and finishes the activity.
                        QMLog.e(TAG, "Failed to parse ext: $e")
                        ToastUtils.show(this, "ext解析失败，无法跳转")
                        finish()
                    }
                } else {
                    ToastUtils.show(this, "schema解析link为空，无法跳转")
                    finish()
                }
            }
        }
    }

    companion object {
        const val TAG = "JumpActivity"
    }
}
