/*
 * Defers a button refresh. Each package-state callback posts a RefreshRunnable on the button's
 * message queue to run 3000 ms later, so a burst of callbacks queues one refresh per callback.
 */
package com.a3733.gamebox.download;

import com.a3733.gamebox.analytics.PackageStateListener;

class DelayedRefreshListener implements PackageStateListener {
    final DownloadButton button;

    DelayedRefreshListener(DownloadButton button) {
        this.button = button;
    }

    private void scheduleRefresh() {
        button.postDelayed(new RefreshRunnable(this), 3000);
    }

    @Override
    public void onAdded() {
        scheduleRefresh();
    }

    @Override
    public void onRemoved() {
        scheduleRefresh();
    }

    @Override
    public void onChanged() {
        scheduleRefresh();
    }

    @Override
    public void onReplaced() {
        scheduleRefresh();
    }

    @Override
    public void onFailed() {
        scheduleRefresh();
    }
}
