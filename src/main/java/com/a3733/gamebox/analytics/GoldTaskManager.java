/*
 * Records each finished game download in the private "gold_task" preferences. The key is the game
 * id written as decimal text and the value is the package name. A later download with the same id
 * overwrites the earlier package name.
 */
package com.a3733.gamebox.analytics;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 赚金币的下载任务：记下已下载完成的游戏（游戏 id → 包名），供安装后领奖时核对。
 */
public class GoldTaskManager {

    private static final GoldTaskManager INSTANCE = new GoldTaskManager();

    private GoldTaskManager() {
    }

    public static GoldTaskManager getInstance() {
        return INSTANCE;
    }

    public void onDownloadComplete(long gameId, String packageName) {
        Utils.getApp().getSharedPreferences("gold_task", Context.MODE_PRIVATE)
                .edit().putString(String.valueOf(gameId), packageName).apply();
    }
}
