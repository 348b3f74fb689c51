/*
 * Game-picker row tap. It puts the row's game in a result Intent under GAME_BEAN, sets
 * RESULT_CODE_GAME on the adapter's activity and finishes it, so the screen that started the
 * picker reads the game from its result.
 */
package com.a3733.gamebox.adapter;

import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;

/**
 * Returns the picked game to the selling screen and closes the picker.
 */
class GameItemClickListener2 implements View.OnClickListener {
    final BuyXiaoHaoChooseGameAdapter$ViewHoler holder;
    final BeanGame game;

    GameItemClickListener2(BuyXiaoHaoChooseGameAdapter$ViewHoler holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(BuyXiaoHaoChooseGameAdapter.GAME_BEAN, game);
        holder.adapter.activity.setResult(BuyXiaoHaoChooseGameAdapter.RESULT_CODE_GAME, intent);
        holder.adapter.activity.finish();
    }
}
