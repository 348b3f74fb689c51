/*
 * Handles the game-update check result. When the returned list is non-empty, a confirm dialog
 * states how many games have updates, and GameUpdateConfirmListener opens the app manager on
 * confirm. Errors and empty lists show nothing.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;
import java.util.Locale;

import cn.melsavio.libraries.util.DialogUtil;

class MainGameUpdateCallback extends ApiCallback<JBeanGameList> {

    final MainActivity activity;

    MainGameUpdateCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    public void onSuccess(JBeanGameList jSearchResult) {
        List<BeanGame> list = jSearchResult.getData().getList();
        if (list != null && !list.isEmpty()) {
            // Locale.CHINA fixes number formatting whatever the device locale; a list of 3 games
            // puts 3 into the message.
            DialogUtil.showConfirm(activity.activity,
                    String.format(Locale.CHINA, "有%d款游戏更新，是否立即更新？", list.size()),
                    new GameUpdateConfirmListener(this));
        }
    }
}
