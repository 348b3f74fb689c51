/*
 * Opens the game detail screen for a tapped index game row, passing the icon and, only while it is
 * shown, the discount label.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class IndexGameClickListener implements View.OnClickListener {
    final IndexAdapter.GameHolder holder;
    final BeanGame game;

    IndexGameClickListener(IndexAdapter.GameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Stops here when the adapter's isClickTooFast check returns true.
        if (holder.adapter.isClickTooFast())
            return;

        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
