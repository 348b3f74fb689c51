/*
 * Posts the tab_new_game event through EventTracker when the new-game entry in a list row is
 * tapped.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventTracker;

class NewGameTabClickListener implements View.OnClickListener {
    final GameSjwListAdapter.ViewHolder holder;

    NewGameTabClickListener(GameSjwListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventTracker.getInstance().post("tab_new_game");
    }
}
