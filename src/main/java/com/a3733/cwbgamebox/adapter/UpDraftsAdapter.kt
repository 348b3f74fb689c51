/*
 * Lists draft entries with their content and formatted time, and supports a multi-select mode.
 * When isSelectStyle is on, a selector drawable is shown left of the content, and each item's
 * isSelect flag drives its selected look. selectRecords keeps the positions of selected items, and
 * isSelectAll compares its size with the item count. selectAll and selectNone update the flags and
 * the positions together. A row click toggles one item only in select mode, and in every mode it
 * passes the item to onItemClickListener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.bean.BeanUpDrafts
import com.a3733.zbyxh.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import cn.melsavio.libraries.util.TimeUtils as TimeFormatter

class UpDraftsAdapter(activity: Activity?) : HMBaseAdapter<BeanUpDrafts.ItemBean>(activity) {
    var onItemClickListener: ((item: BeanUpDrafts.ItemBean) -> Unit)? = null
    var isSelectStyle = false
    /**
     * Holds positions in items, not the items themselves. The contains checks before each add keep
     * it free of duplicates.
     */
    var selectRecords = ArrayList<Int>()

    /**
     * True when every position is recorded, for example 5 items and 5 positions. An empty list
     * with no records also counts as all selected.
     */
    val isSelectAll: Boolean get() = items.size == selectRecords.size

    fun selectAll() {
        var i = 0
        // i tracks each item's index, so the recorded positions match the ones that row clicks
        // add.
        for (item in items) {
            item.isSelect = true
            if (!selectRecords.contains(i)) {
                selectRecords.add(i)
            }
            i++
        }
        notifyDataSetChanged()
    }

    fun selectNone() {
        for (item in items) {
            item.isSelect = false
        }
        selectRecords.clear()
        notifyDataSetChanged()
    }

    override fun onCreate(parent: ViewGroup, viewType: Int): HMBaseViewHolder {
        val view: View = getItemView(parent, R.layout.item_up_draft)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : HMBaseViewHolder(itemView) {
        @BindView(R.id.tvContent)
        lateinit var tvContent: TextView

        @BindView(R.id.tvTime)
        lateinit var tvTime: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        override fun onBind(position: Int) {
            val item: BeanUpDrafts.ItemBean = getItem(position)
            // The position is stored on the view, so the click handler reads the position bound
            // most recently rather than one captured earlier.
            itemView.tag = position
            tvContent.text = item.content
            tvTime.text = TimeFormatter.format(item.create_time)

            val drawable = mActivity.resources.getDrawable(
                R.drawable.selector_up_draft_del
            )
            // The drawable appears only in select style. Its selected look follows
            // tvContent.isSelected, which is set next.
            tvContent.setCompoundDrawablesWithIntrinsicBounds(
                if (isSelectStyle) drawable else null, null, null, null
            )
            tvContent.isSelected = item.isSelect

            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { o: Any? ->
                    val position = itemView.tag.toString().toInt()
                    val entity = getItem(
                        position
                    )
                    // Outside select style, a click only passes the item to the listener.
                    if (isSelectStyle) {
                        entity.isSelect = !entity.isSelect
                        if (entity.isSelect) {
                            if (!selectRecords.contains(position)) {
                                selectRecords.add(position)
                            }
                        } else {
                            // Removes the recorded position value from the list.
                            selectRecords.remove(position)
                        }
                        Log.e("selectRecords", selectRecords.toString())
                        notifyItemChanged(position)
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener!!.invoke(entity)
                    }
                }
        }
    }
}
