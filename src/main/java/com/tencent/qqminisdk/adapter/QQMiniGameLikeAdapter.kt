/*
 * Adapter for a list of liked games that shows each game's rounded icon and title and hands its
 * app id, as a string, to the onGameClick callback the owner supplies.
 */
package com.tencent.qqminisdk.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemQqMiniGameLikeBinding
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import cn.melsavio.libraries.image.ImageLoader

/**
 * onGameClick receives the tapped game's appId as a String; the adapter itself launches nothing.
 */
class QQMiniGameLikeAdapter(activity: Activity, val onGameClick: (String)->Unit) :
    BaseVBAdapter<BeanGame>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(
            getBinding(
                parent,
                R.layout.item_qq_mini_game_like
            )
        )
    }

    inner class GameHolder(val binding: ItemQqMiniGameLikeBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            ImageLoader.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                8F,
                R.drawable.shape_place_holder,
                95
            )
            binding.tvName.setText(item.title)

            // throttleFirst lets the first tap through and drops further taps for 1000 ms, so a
            // double tap calls onGameClick once.
            RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { v: Any? ->
                    if (item != null) {
                        val appid:String = item.appId.toString()
                        onGameClick(appid)
                    }
                }

        }
    }
}
