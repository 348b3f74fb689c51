package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.GameApi;

/**
 * The games of one class (BT and the other list actions), titled by the action, recommended
 * first.
 */
public class BtnBtGameListActivity extends GameClassListActivity {

    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, BtnBtGameListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected String getDefaultTitle() {
        return "游戏列表";
    }

    @Override
    protected void loadPage(int page) {
        GameApi.getInstance().getGamesByCate(null, "201", type, page, this, new GameClassPageCallback(this, page));
    }
}
