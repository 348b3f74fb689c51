/*
 * Lists gift codes as strings, with each row showing its code after a label and passing that code
 * to onCopy when its copy button is tapped.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemCardPassBinding
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class CardPassAdapter(activity: Activity, val onCopy: (c: String) -> Unit)
    : BaseVBAdapter<String>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CardPassHolder(getBinding(parent, R.layout.item_card_pass) as ItemCardPassBinding)
    }

    inner class CardPassHolder(val binding: ItemCardPassBinding): HMBaseViewHolder(binding.root){
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.apply {
                tvCardpass.text = "礼包码:${item}"
                // Taps within 500 ms of the first are dropped, so a quick double tap calls onCopy
                // once, with the item captured at this bind.
                RxView.clicks(tvCopy)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { onCopy(item) }
            }
        }
    }
}
