/*
 * Adapter that shows up to four games, each with a name, a rounded icon, an optional first tag and
 * a download button. Tapping a row starts the game's mini app by appId through QQMiniGameManager.
 */
package com.tencent.qqminisdk.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemQqMiniGameListBinding
import com.a3733.zbyxh.R
import com.tencent.qqminisdk.manager.QQMiniGameManager

import com.a3733.cwbgamebox.utils.ClickUtils
import cn.melsavio.libraries.image.ImageLoader

class QQMiniGameListAdapter(activity: Activity) :
    BaseVBAdapter<BeanGame>(activity) {
    /**
     * Always four rows, whatever the data size; rows whose getItem result is null are skipped in
     * onBind.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return GameHolder(
            getBinding(
                parent,
                R.layout.item_qq_mini_game_list
            )
        )
    }

    inner class GameHolder(val binding: ItemQqMiniGameListBinding) :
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
            // Only the first extra tag is shown; INVISIBLE rather than GONE keeps the tag's space
            // in the layout.
            if (item.extraTag != null && item.extraTag.isNotEmpty()) {
                binding.tvTag.setText(item.extraTag[0].name)
                binding.tvTag.visibility = View.VISIBLE
            } else {
                binding.tvTag.visibility = View.INVISIBLE
            }
            binding.downloadBtn.init(mActivity, item)
            binding.downloadBtn.setTextSize(12F)
            // ClickUtils receives the item's click_id alongside the handler that opens the mini
            // app.
            ClickUtils.setClick(itemView, item.click_id, true) {
                QQMiniGameManager.get().startMiniAppById(
                    mActivity,
                    item.appId.toString()
                )
            }
        }
    }
}
