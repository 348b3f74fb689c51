/*
 * Shows coupons as rows with their amount, minimum spend, title and validity period. Tapping a
 * row's action button opens the coupon list for that coupon's game.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanAllCoupon
import com.a3733.gamebox.databinding.ItemUpSearchCouponBinding
import com.a3733.gamebox.ui.coupon.CouponListActivity
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class UpSearchOtherAdapter(activity: Activity): BaseVBAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon>(activity) {
    inner class CouponHolder(private val binding: ItemUpSearchCouponBinding): HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvMoney.text = item.getMoney()
            // For example, a reach money of 100 shows as 满100元可用.
            binding.tvReachMoney.text = "满${item.getReachMoney()}元可用"
            binding.tvRemark.text = item.getTitle()
            binding.tvPeriod.text = item.getPeriodTitle()
            // Two guards apply: throttleFirst drops taps within 500 ms, and isClickTooFast adds a
            // further check. The game id is passed to the coupon list as a string along with true.
            RxView.clicks(binding.tvAction).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // 使用
                if (!isClickTooFast() && item != null) {
                    CouponListActivity.startWithCoupon(mActivity, item.getGameId().toString(), true)
                }
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // There is only one view type, so every position gets a CouponHolder.
        return CouponHolder(getBinding(parent, R.layout.item_up_search_coupon))
    }
}
