/*
 * Reads the holder's position at tap time rather than at bind time. The adapter re-marks the
 * selection through refreshItems before the optional onItemClickListener hears of it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanIdTitle;

/**
 * Selects the tapped filter chip and tells the adapter's listener which position was picked.
 */
class FilterItemClickListener implements View.OnClickListener {
    final GameBtFilterAdapter$ViewHolder holder;
    final BeanIdTitle bt;

    FilterItemClickListener(GameBtFilterAdapter$ViewHolder holder, BeanIdTitle bt) {
        this.holder = holder;
        this.bt = bt;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A negative position means the holder is no longer bound to a row, so the tap is ignored.
        if (position < 0) {
            return;
        }
        holder.adapter.refreshItems(position);
        if (holder.adapter.onItemClickListener != null) {
            holder.adapter.onItemClickListener.onItemClick(v, position);
        }
    }
}
