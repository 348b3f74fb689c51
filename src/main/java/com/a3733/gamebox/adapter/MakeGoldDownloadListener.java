/*
 * Calls GoldTaskManager.onDownloadComplete with the game's numeric id and package name whenever a
 * task update reports state 2; updates in any other state are ignored.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.analytics.GoldTaskManager;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

class MakeGoldDownloadListener implements DownloadListener {
    final MakeGoldAdapter.Holder holder;
    final BeanGame game;

    MakeGoldDownloadListener(MakeGoldAdapter.Holder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    public void onUpdate(DownloadTask task) {
        if (2 == task.getState()) {
            // Long.parseLong throws NumberFormatException if the game id is not a decimal number.
            GoldTaskManager.getInstance()
                    .onDownloadComplete(Long.parseLong(this.game.getId()), this.game.getPackageName());
        }
    }
}
