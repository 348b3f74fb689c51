/*
 * Task that runs GameApi's pending-IP check for MainActivity, the same call MainMenuClickListener
 * makes on each menu tap.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.api.GameApi;

class MainStatsRunnable implements Runnable {

    final MainActivity activity;

    MainStatsRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GameApi.getInstance().checkPendingIps(activity.activity);
    }
}
