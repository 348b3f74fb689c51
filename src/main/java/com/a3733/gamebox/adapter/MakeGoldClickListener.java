/*
 * Opens a game's detail screen from a MakeGoldAdapter row, but only for a logged-in user; any
 * other user is sent to the login screen for a result.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class MakeGoldClickListener implements View.OnClickListener {
    final MakeGoldAdapter.Holder holder;
    final BeanGame game;

    MakeGoldClickListener(MakeGoldAdapter.Holder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    public void onClick(View v) {
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        // Clicks are ignored when the game id is empty or the class id equals "102"; both checks
        // run before the login check, so no login prompt appears for such games.
        if (this.holder.adapter.isEmpty(this.game.getId()))
            return;
        if ("102".equals(this.game.getClassid()))
            return;
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(this.holder.adapter.activity);
        } else {
            GameDetailActivity.start(this.holder.adapter.activity,
                    this.game, this.holder.ivGameIcon, null,
                    this.holder.tvDiscount.isShown() ? this.holder.tvDiscount : null, null);
        }
    }
}
