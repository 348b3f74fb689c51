/*
 * Opens the game detail screen when a row is tapped. It takes the adapter, the activity and the
 * views from the row's holder, and the game bound to that row.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

//子项点击事件
class GameSjwItemClickListener2 implements View.OnClickListener {
    final GameSjwListAdapter.ViewHolder holder;
    final BeanGame game;

    GameSjwItemClickListener2(GameSjwListAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped when the adapter's isClickTooFast check returns true, so nothing is
        // started for it.
        if (holder.adapter.isClickTooFast())
            return;
        // The discount label is passed only while it is shown on screen; otherwise null goes in
        // its place.
        GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon, null,
                holder.tvDiscount.isShown() ? holder.tvDiscount : null, null);
    }
}
