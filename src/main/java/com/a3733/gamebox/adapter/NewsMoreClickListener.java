/*
 * performClick runs whatever listener the row itself holds, along with its checks. The label just
 * forwards the tap to it.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

/**
 * The "more" label of a news row leads to the same article as the row itself.
 */
class NewsMoreClickListener implements View.OnClickListener {
    final NewsAdapter$ViewHolder holder;

    NewsMoreClickListener(NewsAdapter$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
