/*
 * RxJava consumer that records the new_game_subscribe tracking event each time it receives a
 * value, whatever that value is.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.magic.EventTracker;

import io.reactivex.functions.Consumer;

class GameNewGameRecommendSubscribeConsumer implements Consumer<Object> {
    final GameNewGameRecommendAdapter.SubscribeViewHolder holder;
    final GameNewGameRecommendAdapter adapter;

    GameNewGameRecommendSubscribeConsumer(GameNewGameRecommendAdapter.SubscribeViewHolder viewHolder,
                                          GameNewGameRecommendAdapter adapter) {
        this.holder = viewHolder; this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        EventTracker.getInstance().track("new_game_subscribe");
    }
}
