/*
 * Runs a QQ or WeChat login for the mini game SDK from a 1×1-pixel activity and closes once a
 * login result event arrives. The type extra read in initData picks the branch in onCreate, and
 * QQLoginHelper performs the login. QQ's result comes back through onActivityResult into the
 * helper's listener. Outcomes arrive as QQMiniGameLoginResultEvent on the event bus, and the
 * subscription made in onCreate is released in onDestroy.
 */
package com.tencent.qqminisdk.activity

import android.content.Intent
import android.os.Bundle

import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivitySandboxScreenRecordBinding
import com.a3733.gamebox.wxapi.WXEntryActivity
import com.a3733.zbyxh.R
import com.tencent.qqminisdk.event.QQMiniGameLoginResultEvent
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.tauth.Tencent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import com.tencent.qqminisdk.manager.QQLoginHelper
import cn.melsavio.libraries.magic.EventTracker as RxBus
import cn.melsavio.libraries.util.ToastUtil as ToastUtils

class QQMiniGameOpenLoginActivity : BaseVBActivity<ActivitySandboxScreenRecordBinding?>() {
    /**
     * Stays empty unless initData finds an intent; an empty or unknown type makes onCreate finish
     * at once.
     */
    var mLoginType: String? = ""

    lateinit var disposable: Disposable
    override fun getLayoutId(): Int {
        return R.layout.activity_sandbox_screen_record
    }

    override fun initData() {
        val intent = getIntent()
        mLoginType = if (intent != null) {
            intent.getStringExtra("type")
        } else {
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Tencent SDK delivers QQ login results through this call, using the helper's
        // listener.
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            QQLoginHelper.getInstance().getListener()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFinishOnTouchOutside(false)
        val lp = getWindow().getAttributes()
        // A 1×1 window keeps the activity effectively invisible while the login screen is in
        // front. With setFinishOnTouchOutside(false), a stray touch cannot close it before a
        // result arrives.
        lp.height = 1
        lp.width = 1
        getWindow().setAttributes(lp)
        QQLoginHelper.getInstance().init(this)
        if (mLoginType == QQ.NAME) {
            QQLoginHelper.getInstance().loginQQ(this)
        } else if (mLoginType == Wechat.NAME) {
            WXEntryActivity.accreditType = 1
            QQLoginHelper.getInstance().loginWechat(this)
        } else {
            finish()
        }
        // Subscribing even after finish() keeps the lateinit disposable set, so onDestroy can
        // always unsubscribe.
        disposable = RxBus.getDefault().toObservable(QQMiniGameLoginResultEvent::class.java)
            .subscribe(Consumer<QQMiniGameLoginResultEvent> { event ->
                when (event.result) {
                    1 -> ToastUtils.show(
                        this,
                        "授权成功，请重新进行支付"
                    )
                    2 -> ToastUtils.show(
                        this,
                        "授权失败"
                    )
                    3 -> ToastUtils.show(
                        this,
                        "授权取消"
                    )
                    4 -> ToastUtils.show(
                        this,
                        "拒绝授权"
                    )
                }
                // Any result other than 1, including codes that show no toast, reports a null
                // login result to the manager; every event finishes the activity.
                if (event.result != 1) {
                    QQMiniGameManager.get().sendLoginResult(this, null)
                }
                finish()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.unsubscribe(disposable)
    }
}
