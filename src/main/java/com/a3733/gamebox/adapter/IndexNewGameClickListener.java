/*
 * Posts the tab_new_game event through EventTracker when the new-game entry on the index list is
 * tapped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventTracker;

class IndexNewGameClickListener implements View.OnClickListener {
    final IndexAdapter.GameHolder holder;

    IndexNewGameClickListener(IndexAdapter.GameHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventTracker.getInstance().post("tab_new_game");
    }
}
