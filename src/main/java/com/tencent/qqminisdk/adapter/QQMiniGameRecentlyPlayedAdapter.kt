/*
 * Adapter for a recently-played strip of four slots. Each slot shows a game's name and rounded
 * icon over a background image taken from bgs, and tapping it opens the game's mini app by appId
 * via QQMiniGameManager.
 */
package com.tencent.qqminisdk.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemQqMiniGameRecentlyPlayedBinding
import com.a3733.zbyxh.R
import com.tencent.qqminisdk.manager.QQMiniGameManager

import com.a3733.cwbgamebox.utils.ClickUtils
import cn.melsavio.libraries.image.ImageLoader

/**
 * bgs runs parallel to the data: bgs[i] is the background for position i.
 */
class QQMiniGameRecentlyPlayedAdapter(activity: Activity, val bgs: MutableList<String>) :
    BaseVBAdapter<BeanGame>(activity) {
    /**
     * Fixed at four; positions with no game skip binding.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return RecentlyPlayedHolder(
            getBinding(
                parent,
                R.layout.item_qq_mini_game_recently_played
            )
        )
    }

    inner class RecentlyPlayedHolder(val binding: ItemQqMiniGameRecentlyPlayedBinding) :
        HMBaseViewHolder(binding.getRoot()) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (item == null) {
                return
            }
            binding.tvName.setText(item.title)
            ImageLoader.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                8F,
                0,
                95
            )
            // Example: with two backgrounds, positions 0 and 1 load bgs[0] and bgs[1], while
            // positions 2 and 3 get their background cleared so a recycled view does not keep an
            // old image.
            if (bgs.size > position) {
                ImageLoader.load(
                    mActivity,
                    bgs[position],
                    binding.ivBg
                    )
            } else {
                binding.ivBg.setImageDrawable(null)
            }
            ClickUtils.setClick(itemView, item.click_id, true) {
                QQMiniGameManager.get().startMiniAppById(
                    mActivity,
                    item.appId.toString()
                )
            }
        }
    }
}
