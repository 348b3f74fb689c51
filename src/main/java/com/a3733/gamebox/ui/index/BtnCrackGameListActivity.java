/*
 * Reuses the BT list screen for cracked games. It keeps the intent extras, views and filters,
 * changes the fallback title, and swaps in the crack-specific size callback and category reply
 * callback. The category request still sends the typeId taken from the intent.
 */
package com.a3733.gamebox.ui.index;

import android.content.Context;
import android.content.Intent;

import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwArrowCallback;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwDataCallback;

/**
 * 破解游戏 (class 40), titled by the action: the 推荐 tab (BtnCrackGameSjwListFragment) with the
 * category chips and the size panel, built as the BT list is.
 */
public class BtnCrackGameListActivity extends BtnBtGameListActivity {

    /**
     * Uses the same extras as the BT list, since initParams is inherited.
     */
    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, BtnCrackGameListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        ActivityUtil.startActivity(context, intent);
    }

    @Override
    protected String getDefaultTitle() {
        return "破解游戏";
    }

    @Override
    protected void initSizeFilter() {
        sizeFilter.setSizeFilterListener(new BtnCrackGameSjwArrowCallback(this));
    }

    @Override
    protected void loadCate() {
        // The loading state is started here as well, because this override replaces the base
        // loadCate entirely.
        emptyLayout.startLoading(true);
        GameApi.getInstance().getGameCateSimple(typeId, this, new BtnCrackGameSjwDataCallback(this));
    }
}
