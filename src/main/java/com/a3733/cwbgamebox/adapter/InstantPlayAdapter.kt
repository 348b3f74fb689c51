/*
 * Binds games into item_instant_play rows that show a rounded icon and a title, and opens the
 * game's detail screen when a row is tapped. Each holder gets its game from getItem and the host
 * activity from mActivity, both inherited from BaseVBAdapter.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemInstantPlayBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import cn.melsavio.libraries.image.ImageLoader

class InstantPlayAdapter(
    activity: Activity
) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        GameHolder(getBinding(parent, R.layout.item_instant_play))

    inner class GameHolder(
        val binding: ItemInstantPlayBinding
    ) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            ImageLoader.loadRounded(mActivity, bean.titlepic, binding.ivIcon, 12f, R.drawable.shape_place_holder)
            binding.tvName.text = bean.title

            // throttleFirst lets only the first click in each 500 ms window through, so a quick
            // double tap opens the detail screen once.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The icon view is passed along with the game bean, so the detail screen
                    // receives the same ImageView that was just loaded.
                    GameDetailActivity.start(mActivity, bean, binding.ivIcon)
                }
        }
    }
}
