/*
 * Lists games with their gift cards. Each row loads the game's icon, title and card text, then
 * rebuilds one child view per BeanCard inside llGiftBag through bindCardItem. bindCardItem fills a
 * card's progress, texts and remaining label and styles its button by cardpass and remain. It then
 * wires two click paths: the button either opens the gift detail or copies the code, while the
 * card body always opens the detail.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemOnlineGiftBagBinding
import com.a3733.gamebox.databinding.ItemOnlineGiftBagListBinding
import com.a3733.gamebox.ui.game.GameGiftDetailActivity
import com.a3733.zbyxh.R
import com.blankj.utilcode.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import com.a3733.cwbgamebox.utils.ClickUtils as ClickTrackUtils
import com.blankj.utilcode.util.ClipboardUtils as ClipboardHelper
import cn.melsavio.libraries.util.DisplayUtils as DensityUtils
import cn.melsavio.libraries.image.ImageLoader as ImageLoaderUtils
import com.a3733.cwbgamebox.utils.ViewUtil as ViewMarginUtils

class UpGiftBagCenterListAdapter(activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_online_gift_bag))
    }

    inner class ItemHolder(binding: ItemOnlineGiftBagBinding) :
        HMBaseViewHolder(binding.root) {
        val binding: ItemOnlineGiftBagBinding

        init {
            this.binding = binding
        }

        override fun onBind(position: Int) {
            val tmpBean = getItem(position)
            ImageLoaderUtils.loadRoundImage(
                mActivity, tmpBean.titlepic, binding.ivIcon,
                8f, R.drawable.shape_place_holder
            )
            binding.tvGameTitle.text = tmpBean.title
            binding.tvContent.text = tmpBean.cardContent
            // Holders are recycled, so clearing first stops cards from a previously bound game
            // from staying and new ones from piling up. An empty cardList leaves the container
            // empty.
            binding.llGiftBag.removeAllViews()
            tmpBean.cardList.forEachIndexed { index, bean ->
                val view = bindCardItem(
                    getBinding(
                        binding.llGiftBag,
                        R.layout.item_online_gift_bag_list
                    ) as ItemOnlineGiftBagListBinding, bean
                )
                // Wrap-content MarginLayoutParams replace the inflated view's params. The spacing
                // call after addView then gives 0 to the first card and 10dp to each later one, so
                // cards 0, 1 and 2 get 0, 10dp and 10dp.
                view.layoutParams = ViewGroup.MarginLayoutParams(-2, -2)
                binding.llGiftBag.addView(view)
                ViewMarginUtils.setItemSpacing(view, if (index == 0) 0 else DensityUtils.dp2px(10f))
            }
        }
    }

    fun bindCardItem(
        cardBinding: ItemOnlineGiftBagListBinding,
        bean: BeanCard
    ): View {
        // remain feeds both the progress bar and the formatted remaining label, and below it also
        // decides whether the sold-out label shows.
        cardBinding.progressBar.progress = bean.remain
        cardBinding.tvTitle.text = bean.title
        cardBinding.tvDescribe.text = bean.cardbody
        cardBinding.tvRemain.text =
            String.format(
                mActivity.getString(R.string.up_remaining_percentage),
                bean.remain
            )

        // With no cardpass, remain <= 0 selects the sold-out label and anything above it the claim
        // label, both in white text (-0x1 is opaque white). A non-empty cardpass switches to the
        // copy label with #F37C0D text.
        if (bean.cardpass.isNullOrEmpty()) {
            if (bean.remain <= 0) {
                cardBinding.tvGet.text = "已抢完"
                cardBinding.tvGet.setTextColor(-0x1)
                cardBinding.tvGet.setBackgroundResource(R.drawable.shape_e9e9e9_co20)
            } else {
                cardBinding.tvGet.text = "领取"
                cardBinding.tvGet.setTextColor(-0x1)
                cardBinding.tvGet.setBackgroundResource(R.drawable.shape_gradient_ff7a00_ffb03a_co20)
            }
        } else {
            cardBinding.tvGet.text = "复制"
            cardBinding.tvGet.setBackgroundResource(R.drawable.shape_f37c0d_str1_co20)
            cardBinding.tvGet.setTextColor(Color.parseColor("#F37C0D"))
        }

        // throttleFirst drops repeat taps within 500 ms of the first, so a double tap opens one
        // detail screen or copies once. The branch re-reads cardpass at tap time.
        RxView.clicks(cardBinding.tvGet)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (bean.cardpass.isNullOrEmpty()) {
                    GameGiftDetailActivity.start(mActivity, bean.id, null)
                } else {
                    ClipboardHelper.copyText(bean.cardpass)
                    ToastUtils.showShort("礼包码复制成功")
                }
            }

        // Taps on the card body open the gift detail whatever cardpass holds, and click_id is
        // handed to setTrackedClick.
        ClickTrackUtils.setTrackedClick(cardBinding.root, bean.click_id) {
            GameGiftDetailActivity.start(mActivity, bean.id, null)
        }

        return cardBinding.root
    }
}
