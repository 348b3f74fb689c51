/*
 * Binds BeanGame rows with a rounded icon and the game title. Tapping the row goes through
 * onStatClick with the game's click_id and opens the game detail screen, passing the whole
 * BeanGame. Every row uses the same layout.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.onStatClick
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.zbyxh.R

/**
 * 游戏列表：图标加名字，点击进游戏详情；type 是所在行的样式（如 6 为横向卡片）
 */
class UpGameListAdapter(activity: Activity) : BaseVBAdapter<BeanGame>(activity) {

    private var type = 0

    fun setType(type: Int) {
        this.type = type
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        GameHolder(getBinding(parent, R.layout.item_up_game_list))

    inner class GameHolder(val binding: ItemUpGameListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val game = getItem(position)
            ImageLoader.loadRounded(mActivity, game.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder)
            binding.tvName.text = game.title
            // The click is set again on every bind, so a recycled row always opens the game it
            // currently shows.
            itemView.onStatClick(game.click_id) {
                GameDetailActivity.start(mActivity, game)
            }
        }
    }
}
