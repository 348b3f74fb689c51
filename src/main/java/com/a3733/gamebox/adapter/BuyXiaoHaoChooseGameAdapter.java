/*
 * Backs the game-choosing list of BeanGame items. onCreate inflates item_xiao_hao_choose_game for
 * every row, whatever the view type. It hands this adapter to the holder so the holder can read
 * items and the context.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

public class BuyXiaoHaoChooseGameAdapter extends HMBaseAdapter<BeanGame> {

    public static final String GAME_BEAN = "game_bean";
    public static final int RESULT_CODE_GAME = 1;

    public BuyXiaoHaoChooseGameAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BuyXiaoHaoChooseGameAdapter$ViewHoler(this, inflate(parent, R.layout.item_xiao_hao_choose_game));
    }
}
