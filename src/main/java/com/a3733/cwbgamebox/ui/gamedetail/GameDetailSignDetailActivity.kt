/*
 * Shows how daily sign-in works for one game: the game id comes from the intent, the screen
 * fetches that game's details, and the text is filled in with the game's title.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.ApiCallback
import com.a3733.gamebox.api.GameApi
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ActivityGameDetailSignDetailBinding
import com.a3733.zbyxh.R

/**
 * 游戏签到详情：签到的是哪个游戏、怎么签
 */
class GameDetailSignDetailActivity : BaseVBActivity<ActivityGameDetailSignDetailBinding>() {

    private var gameId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_game_detail_sign_detail

    override fun loadIntentExtras() {
        gameId = intent.getStringExtra("gameId")
    }

    override fun initToolbar(toolbar: Toolbar) {
        // Set before super.initToolbar so the base setup runs with the title already in place.
        toolbar.title = "签到详情"
        super.initToolbar(toolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only success is handled, so on failure the text view keeps its layout default. A null
        // gameId is passed straight into the request.
        GameApi.getInstance().getGameDetail(gameId, null, this, object : ApiCallback<JBeanGameDetail>() {
            override fun onSuccess(bean: JBeanGameDetail) {
                binding.tvContent.text = "《${bean.data.title}》每日签到：下载并登录游戏，当天即算签到一次。"
            }
        })
    }

    companion object {
        fun start(activity: Activity, gameId: String?) {
            activity.startActivity(Intent(activity, GameDetailSignDetailActivity::class.java).putExtra("gameId", gameId))
        }
    }
}
