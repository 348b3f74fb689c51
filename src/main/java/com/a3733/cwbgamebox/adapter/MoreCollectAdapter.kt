/*
 * Lists home collections as item_more_collect rows with a rounded banner image and a title.
 * Tapping a row opens the collection's detail screen and passes only the collection's id and
 * title, not the whole bean.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemMoreCollectBinding
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import cn.melsavio.libraries.image.ImageLoader

class MoreCollectAdapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        CollectHolder(getBinding(parent, R.layout.item_more_collect))

    inner class CollectHolder(
        val binding: ItemMoreCollectBinding
    ) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            ImageLoader.loadRounded(mActivity, bean.listBanner, binding.ivIcon, 6f, R.drawable.shape_place_holder)
            binding.tvTitle.text = bean.title

            // Only the first click in each 500 ms window is handled, so repeated taps do not stack
            // several detail screens.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    UpCollectionDetailsActivity.start(mActivity, bean.id, bean.title)
                }
        }
    }
}
