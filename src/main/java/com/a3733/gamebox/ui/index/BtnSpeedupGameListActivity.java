package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.GameApi;

/**
 * 加速游戏 (the games that can be sped up), recommended first, of every size.
 */
public class BtnSpeedupGameListActivity extends GameClassListActivity {

    public static void start(Context context) {
        ActivityUtil.startActivity(context, new Intent(context, BtnSpeedupGameListActivity.class));
    }

    @Override
    protected String getDefaultTitle() {
        return "加速游戏";
    }

    @Override
    protected void loadPage(int page) {
        GameApi.getInstance().getSpeedUpGames(page, "201", null, this, new GameClassPageCallback(this, page));
    }
}
