/*
 * Delayed task that has MainActivity report installed apps, and returns without doing so if the
 * activity is already finishing.
 */
package com.a3733.gamebox.ui;

class MainDeferredActionRunnable implements Runnable {

    final MainActivity activity;

    MainDeferredActionRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.reportInstalledApps();
    }
}
