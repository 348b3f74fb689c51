/*
 * RxJava consumer that, for each value it receives, opens BtnSubscribeGameActivity using the
 * context of the holder's adapter, ignoring the value it was given.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;

import io.reactivex.functions.Consumer;

class GameNewGameSubscribeConsumer implements Consumer<Object> {
    final GameNewGameAdapter.SubscribeViewHolder holder;
    final GameNewGameAdapter adapter;

    GameNewGameSubscribeConsumer(GameNewGameAdapter.SubscribeViewHolder viewHolder,
                                 GameNewGameAdapter adapter) {
        this.holder = viewHolder; this.adapter = adapter;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.startActivity(holder.adapter.context, BtnSubscribeGameActivity.class);
    }
}
