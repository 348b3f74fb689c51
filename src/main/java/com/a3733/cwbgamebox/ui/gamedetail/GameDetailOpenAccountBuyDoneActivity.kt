/*
 * Shows the result of a completed purchase, taking the pay result from the "game" extra, showing
 * its message and setting up a download button from its data.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.a3733.cwbgamebox.bean.OpenAccountPayResult
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBuyDoneBinding
import com.a3733.zbyxh.R
import cn.melsavio.libraries.util.DisplayUtils as ScreenUtil

class GameDetailOpenAccountBuyDoneActivity() : BaseVBActivity<ActivityGameDetailOpenAccountBuyDoneBinding>() {
    /**
     * Stays null when the extra is missing, and then the message text is cleared.
     */
    private var payResult: OpenAccountPayResult? = null

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_open_account_buy_done
    }

    override fun loadIntentExtras() {
        val intent = this.intent
        if (intent != null) {
            this.payResult =
                intent.getSerializableExtra("game") as OpenAccountPayResult?
        }
    }

    override fun init() {
        this.binding!!.tvSuccessDesc.setText(payResult?.msg)

        // Text size, height and label are set before init, which receives the result's data,
        // possibly null.
        this.binding!!.mDownloadButton.setTextSize(15f)
        this.binding!!.mDownloadButton.setHeight(ScreenUtil.dp2px(40f))
        this.binding!!.mDownloadButton.setDownloadText("下载游戏")
        this.binding!!.mDownloadButton.init(this.mActivity, this.payResult?.data)
    }

    override fun initToolbar() {
        super.initToolbar()
        val simpleToolbar = this.toolbar
        if (simpleToolbar != null) simpleToolbar.setTextTitle("交易成功")
        this.setToolbarLineViewVisibility(View.GONE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.afterCreate()
    }

    companion object {
        fun start(activity: Activity, payResult: OpenAccountPayResult?) {
            val intent = Intent(activity, GameDetailOpenAccountBuyDoneActivity::class.java)
            // The "game" key must match the one loadIntentExtras reads.
            intent.putExtra("game", payResult)
            activity.startActivity(intent)
        }
    }
}
