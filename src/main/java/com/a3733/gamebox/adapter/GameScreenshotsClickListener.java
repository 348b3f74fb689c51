/*
 * Forwards a screenshot tap to the adapter's item click listener, giving the index within the
 * screenshots rather than the raw adapter position.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

class GameScreenshotsClickListener implements View.OnClickListener {
    final GameScreenshotsAdapter.ViewHolder holder;

    GameScreenshotsClickListener(GameScreenshotsAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // A tap the adapter reports as too fast is dropped before any position is read.
        if (holder.adapter.isClickTooFast()) {
            return;
        }
        int position = holder.getAdapterPosition();
        // the video item comes first, so screenshot positions are shifted by one
        if (holder.adapter.hasVideo()) {
            // For example, adapter position 3 becomes screenshot index 2.
            position -= 1;
        }
        // With no listener set, the tap does nothing.
        if (holder.adapter.itemClickListener != null) {
            holder.adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
