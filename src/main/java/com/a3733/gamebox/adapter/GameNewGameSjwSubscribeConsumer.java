/*
 * RxJava consumer that, for each value it receives, opens BtnSubscribeGameActivity with the
 * context of the holder's adapter; the received value itself is not used.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;

import io.reactivex.functions.Consumer;

class GameNewGameSjwSubscribeConsumer implements Consumer<Object> {
    final GameNewGameSjwAdapter.SubscribeViewHolder holder;
    final GameNewGameSjwAdapter adapter;

    GameNewGameSjwSubscribeConsumer(GameNewGameSjwAdapter.SubscribeViewHolder viewHolder,
                                 GameNewGameSjwAdapter adapter) {
        this.holder = viewHolder; this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.startActivity(holder.adapter.context, BtnSubscribeGameActivity.class);
    }
}
