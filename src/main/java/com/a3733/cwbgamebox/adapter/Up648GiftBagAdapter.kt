/*
 * Binds BeanCard rows with a rounded icon, the title, and a button text. The button shows a fixed
 * claim label until the card has a cardpass, then the cardpass itself. Tapping anywhere on the row
 * goes through onStatClick with the card's click_id and opens the gift detail screen for the card
 * id.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.onStatClick
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.ItemUpWelfareCenter648Binding
import com.a3733.gamebox.ui.game.GameGiftDetailActivity
import com.a3733.zbyxh.R

/**
 * 648 礼包：礼包名与领取（已领的显示礼包码），点击进礼包详情领取
 */
class Up648GiftBagAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        CardHolder(getBinding(parent, R.layout.item_up_welfare_center_648))

    inner class CardHolder(val binding: ItemUpWelfareCenter648Binding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val card = getItem(position)
            ImageLoader.loadRounded(mActivity, card.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder)
            binding.tvTitle.text = card.title
            // A null cardpass and an empty one both show the claim label.
            binding.tvGet.text = if (card.cardpass.isNullOrEmpty()) "领取" else card.cardpass
            itemView.onStatClick(card.click_id) {
                GameGiftDetailActivity.start(mActivity, card.id)
            }
        }
    }
}
