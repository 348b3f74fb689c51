/*
 * Each init adds one to a launch counter, stamps the launch time in the private "startup"
 * preferences, and then sets a ready flag. The flag lives only in memory, so isReady is false in
 * each new process until init has run.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主界面起来后的启动收尾：记下启动次数和时间，并标记应用已就绪（外部拉起时据此决定是否先走启动页）。
 */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();

    /**
     * Never reset once set, so it stays true for the rest of the process.
     */
    private boolean ready;

    private StartupManager() {
    }

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences("startup", Context.MODE_PRIVATE);
        sp.edit().putInt("launch_count", sp.getInt("launch_count", 0) + 1)
                .putLong("last_launch_time", System.currentTimeMillis()).apply();
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
