/*
 * Records the tab_new_game tracking event each time the view is clicked, and does nothing else.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventTracker;

class GameSjwCrackTabClickListener implements View.OnClickListener {
    final GameSjwCrackAdapter.ViewHolder holder;

    GameSjwCrackTabClickListener(GameSjwCrackAdapter.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        EventTracker.getInstance().track("tab_new_game");
    }
}
