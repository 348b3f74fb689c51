package com.a3733.cwbgamebox.ui.sdk

import android.content.Intent
import android.net.Uri

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.ui.BaseActivity
import com.a3733.gamebox.ui.MainActivity
import com.a3733.zbyxh.R
import com.blankj.utilcode.util.ActivityUtils

import com.a3733.gamebox.util.ActionRouter as ActionHelper
import com.a3733.gamebox.analytics.AppConfig as AppSettings
import com.a3733.gamebox.analytics.StartupManager as AppStatus

/**
 * 第三方唤起入口。作为任务根或需要中继时，将原链接包装为 a3733://action 隐式 Intent 转发；否则直接解析参数并执行对应动作。
 */
class ExternalLaunchActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_sdk_launch

    override fun initData() {
        val uri = intent?.data
        if (uri != null) {
            // Returns false when inl is missing or is "false" or "0", and true for any other
            // value.
            val flag = uri.getBooleanQueryParameter("inl", false)
            val startedByAction = AppSettings.getInstance().isStartedByAction()

            // Handle in place only when other activities sit below this one in the task and the
            // app was not started by an action; every other case is relayed.
            if (!isTaskRoot && !startedByAction) {
                if (flag && !AppStatus.getInstance().isReady()) {
                    MainActivity.start(this, null, uri.toString())
                } else {
                    try {
                        // A non-numeric ac makes toInt throw, the catch below logs it, and no
                        // action runs; a missing ac leaves actionCode null and also skips the
                        // action.
                        val actionCode = uri.getQueryParameter("ac")?.toInt()
                        val webUrl = uri.getQueryParameter("wu")
                        val extraId = uri.getQueryParameter("ei")
                        val cateId = uri.getQueryParameter("ci")
                        val text1 = uri.getQueryParameter("t")
                        val typeId = uri.getQueryParameter("ti")
                        val hejiId = uri.getQueryParameter("hi")
                        if (actionCode != null) {
                            // Closes every activity except MainActivity so the screen the action
                            // opens lands on top of it.
                            ActivityUtils.finishOtherActivities(MainActivity::class.java)
                            val action = BeanAction().apply {
                                this.actionCode = actionCode
                                this.webUrl = webUrl
                                this.extraId = extraId
                                this.cateId = cateId
                                this.typeId = typeId
                                this.text1 = text1
                                this.hejiId = hejiId
                            }
                            // 网页链接仅放行 3733 域名下的地址（顶级域前的一段是 3733）
                            if (!webUrl.isNullOrEmpty()) {
                                val host = Uri.parse(webUrl).host
                                // Example: m.3733.com splits into m, 3733, com, and the
                                // second-to-last part is 3733, so it passes. 3733.other.com gives
                                // other and returns, and so does a host with one part, before the
                                // action runs.
                                if (host.isNullOrEmpty() || host.split('.').let { it.size < 2 || it[it.size - 2] != "3733" }) return
                            }
                            ActionHelper.handleAction(this, action)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                val builder = Uri.Builder()
                val relayUri = builder.scheme("a3733").authority("action")
                    .appendQueryParameter("data", uri.toString()).build()
                val launchIntent = Intent().apply {
                    data = relayUri
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Limits resolution of the implicit Intent to activities in this app.
                    setPackage(packageName)
                }
                startActivity(launchIntent)
            }
        }

        finish()
    }

    /**
     * Only replaces the stored intent so later intent reads see the newest link; this method does
     * not itself call initData.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
}
