/*
 * Opens the detail page of a download-history row's game. It passes along the row's icon view,
 * which it reads from the holder at click time.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens the game of a download-history row.
 */
class ItemClickListener implements View.OnClickListener {
    final DownloadHistoryAdapter adapter;
    final BeanGame game;
    final DownloadHistoryAdapter$ViewHolder holder;

    ItemClickListener(DownloadHistoryAdapter adapter, BeanGame game, DownloadHistoryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.game = game;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        GameDetailActivity.start(adapter.act, game, holder.ivGameIcon);
    }
}
