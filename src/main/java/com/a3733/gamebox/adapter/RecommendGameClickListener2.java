/*
 * Opens the detail screen for a recommended game, passing the icon view along, and ignores clicks
 * the adapter reports as too fast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class RecommendGameClickListener2 implements View.OnClickListener {
    final IndexSjwAdapter.RecommendGameHolder holder;
    final BeanGame game;

    RecommendGameClickListener2(IndexSjwAdapter.RecommendGameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    public void onClick(View v) {
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        // Only the icon view is passed here; the other game row listeners also hand over a
        // discount label.
        GameDetailActivity.start(this.holder.adapter.activity, this.game, this.holder.ivGameIcon);
    }
}
