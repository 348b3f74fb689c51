/*
 * Shows a list of BeanGame rows with icon, title and subtitle, and hands the tapped row's game to
 * onDialogItemClickListener. onCreate inflates the row binding and wraps it in PicHolder, whose
 * onBind fills the views for one position and attaches the tap handler.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemClockinMoreGameBinding
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import cn.melsavio.libraries.image.ImageLoader

class ClockInMoreGameAdapter(
    activity: Activity,
    var onDialogItemClickListener: ((item: BeanGame) -> Unit)?
) : BaseVBAdapter<BeanGame>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return PicHolder(getBinding(parent, R.layout.item_clockin_more_game) as ItemClockinMoreGameBinding)
    }

    inner class PicHolder(
        val binding: ItemClockinMoreGameBinding
    ) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A position with no item returns early, so the row keeps whatever its views held from
            // an earlier bind.
            val item: BeanGame = getItem(position) ?: return
            // Without titlepic no image load starts, so the icon is left as it was.
            item.titlepic?.let {
                ImageLoader.loadImage(mActivity, it, binding.icon)
            }
            binding.tvName.text = item.title
            binding.tvSubTitle.text = item.subtitle

            // Ignore repeated taps within 500 ms
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The listener is read when the tap arrives, so replacing it later also
                    // affects rows already bound; a null listener drops the tap.
                    onDialogItemClickListener?.invoke(item)
                }
        }
    }
}
