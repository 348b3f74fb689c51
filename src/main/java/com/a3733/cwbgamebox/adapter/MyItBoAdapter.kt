/*
 * Lists question items by handing each bean to the row's data-binding layout. Row taps are
 * reported to the lambda given at construction, so the caller chooses what a tap does.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanIndexExtra
import com.a3733.gamebox.databinding.ItemMyItBoBinding
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class MyItBoAdapter(
    activity: Activity,
    val onItemClickListener: (bean: JBeanIndexExtra.QuestionBean) -> Unit
) : BaseVBAdapter<JBeanIndexExtra.QuestionBean>(activity)  {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder =
        ItemHolder(getBinding(parent, R.layout.item_my_it_bo))

    inner class ItemHolder(
        val binding: ItemMyItBoBinding
    ) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            // Setting the binding variable leaves all rendering of the question's fields to the
            // expressions in item_my_it_bo.
            binding.bean = bean

            // The throttle here is 1000 ms, twice that of the other adapters in this package, so
            // taps within one second reach the callback once.
            RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    onItemClickListener.invoke(bean)
                }
        }
    }

}
