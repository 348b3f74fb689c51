/*
 * Meant to be posted with a delay. When it runs, it only shows the loading dialog on the adapter's
 * activity and leaves dismissal to the rules callback.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.util.LoadingUtil;

/**
 * Shows the loading dialog when the rules request has not answered within its delay; the callback
 * cancels it otherwise.
 */
class ZhuanyouGameDelayedTask implements Runnable {
    final ZhuanyouGameAdapter adapter;

    ZhuanyouGameDelayedTask(ZhuanyouGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        LoadingUtil.show(adapter.activity);
    }
}
