/*
 * On a subscribe-list new-game click, it posts the tab_new_game event and then closes the
 * adapter's activity.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventTracker;

import io.reactivex.functions.Consumer;

class NewGameSubscribeConsumer implements Consumer<Object> {
    final GameSubscribeAdapter.NewGameHolder holder;
    final GameSubscribeAdapter adapter;

    NewGameSubscribeConsumer(GameSubscribeAdapter.NewGameHolder holder, GameSubscribeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        // The event is posted before finish, so any listener gets it while the activity is still
        // open.
        EventTracker.getInstance().post("tab_new_game");
        holder.adapter.activity.finish();
    }
}
