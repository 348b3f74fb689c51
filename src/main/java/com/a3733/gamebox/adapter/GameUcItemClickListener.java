/*
 * Opens the game detail screen for a tapped row unless the adapter claims the click first, keyed
 * by the game's class id.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

//子项点击事件
class GameUcItemClickListener implements View.OnClickListener {
    final GameUcAdapter.ViewHolder holder;
    final BeanGame game;

    GameUcItemClickListener(GameUcAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // No click-speed check here: the detail screen starts whenever interceptClick returns
        // false for this class id.
        if (!holder.adapter.interceptClick(game.getClassid())) {
            GameDetailActivity.start(holder.adapter.activity, game, holder.ivGameIcon);
        }
    }
}
