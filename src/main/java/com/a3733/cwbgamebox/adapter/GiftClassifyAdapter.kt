/*
 * Shows classify items as a RecyclerView list with one highlighted row: the row at
 * selectedPosition gets a visible marker and a green title, and every other row keeps a black
 * title with the marker hidden. setData replaces the list and setSelectedPosition moves the
 * highlight, and each of them redraws every row. A row tap goes through setSelectedPosition before
 * calling the listener, so the highlight has already moved when the callback runs.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.a3733.cwbgamebox.bean.BeanClassify
import com.a3733.zbyxh.R

class GiftClassifyAdapter(private val context: Context) : RecyclerView.Adapter<GiftClassifyAdapter.ClassifyViewHolder>() {

    private var data: List<BeanClassify.Item> = ArrayList()
    interface ItemClickListener {
        fun onItemClick(position: Int, bean: BeanClassify.Item)
    }

    /**
     * When false, no row is highlighted, even at selectedPosition, but taps still update the
     * position and fire the listener.
     */
    var showSelect: Boolean = true
    /**
     * Starts at 0, so the first row is highlighted as soon as data arrives; it is never checked
     * against the list size, so a value past the end highlights nothing.
     */
    private var selectedPosition: Int = 0
    var listener: ItemClickListener? = null

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        val bean = data[position]

        // INVISIBLE rather than GONE keeps the marker's space in every row, so row layout does not
        // change with the selection.
        holder.ivSelect.visibility = if (position == selectedPosition && showSelect) View.VISIBLE else View.INVISIBLE
        holder.tvTitle.setTextColor(
            if (position == selectedPosition && showSelect) Color.parseColor("#32B768") else Color.BLACK
        )
        holder.tvTitle.text = bean.name

        holder.itemView.setOnClickListener {
            setSelectedPosition(position)
            listener?.onItemClick(position, data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false)
        return ClassifyViewHolder(view)
    }

    inner class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        @BindView(R.id.iv_select)
        lateinit var ivSelect: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Stores the given list as is and redraws all rows; the selected position is left unchanged,
     * even if the new list is shorter.
     */
    fun setData(data: List<BeanClassify.Item>) {
        this.data = data
        notifyDataSetChanged()
    }
}
