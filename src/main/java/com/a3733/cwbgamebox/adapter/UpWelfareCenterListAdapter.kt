/*
 * Binds BeanAction entries with a rounded icon from iconUrl and a title from text1. A row click
 * goes through ClickUtils.setClick with the entry's click_id, then ActionRouter routes the whole
 * action. The constructor's viewType is kept as a public property. Every row inflates the same
 * layout whatever viewType onCreate receives.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.image.ImageLoader
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.ClickUtils
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ItemUpWelfareCenterActionListBinding
import com.a3733.gamebox.util.ActionRouter
import com.a3733.zbyxh.R

/**
 * 福利中心的入口列表（快捷入口、两列网格、热门活动等）：图标加标题，点击按动作跳转；
 * viewType 是所在行的类型
 */
class UpWelfareCenterListAdapter(activity: Activity, val viewType: Int = 0) : BaseVBAdapter<BeanAction>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ActionHolder(getBinding(parent, R.layout.item_up_welfare_center_action_list))

    inner class ActionHolder(val binding: ItemUpWelfareCenterActionListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val action = getItem(position)
            ImageLoader.loadRounded(mActivity, action.iconUrl, binding.ivIcon, 6f, R.drawable.shape_place_holder)
            binding.tvTitle.text = action.text1
            // Set again on each bind, so a recycled row routes the action it currently shows.
            ClickUtils.setClick(itemView, action.click_id) {
                ActionRouter.route(mActivity, action)
            }
        }
    }
}
