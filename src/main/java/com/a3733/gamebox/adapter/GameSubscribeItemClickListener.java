/*
 * Opens the game detail screen when a subscribe-list row is tapped. It uses the row holder's
 * adapter, activity, icon and discount label together with the game captured at bind time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

//子项点击事件
class GameSubscribeItemClickListener implements View.OnClickListener {
    final GameSubscribeAdapter.ViewHolder holder;
    final BeanGame game;

    GameSubscribeItemClickListener(GameSubscribeAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when the adapter's isClickTooFast check reports true.
        if (holder.adapter.isClickTooFast())
            return;
        // A hidden discount label is replaced by null, so only a visible label reaches the detail
        // screen.
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
