/*
 * Shows the title of each BeanClassifyCate.Item. A tap on the title goes through onStatClick with
 * the item's click_id and then hands the item id to one optional callback.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.onStatClick
import com.a3733.gamebox.databinding.ItemUpCateListBinding
import com.a3733.zbyxh.R

/**
 * 分类页右侧的条目：标题，点击把条目 id 交给监听
 */
class UpCateItemAdapter(activity: Activity) : BaseVBAdapter<BeanClassifyCate.Item>(activity) {

    /**
     * Holds a single callback, which a later setter call replaces. While it is null, the tap
     * invokes nothing here.
     */
    private var onItemClick: ((String) -> Unit)? = null

    fun setOnItemClickListener(listener: (String) -> Unit) {
        onItemClick = listener
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ItemHolder(getBinding(parent, R.layout.item_up_cate_list))

    inner class ItemHolder(val binding: ItemUpCateListBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvTitle.text = item.title
            // Only the title view is clickable, not the whole row.
            binding.tvTitle.onStatClick(item.click_id) {
                onItemClick?.invoke(item.id)
            }
        }
    }
}
