/*
 * Delayed refresh for DelayedRefreshListener. Passing null sends refreshState to resetState,
 * unless dlConfig returns first.
 */
package com.a3733.gamebox.download;

class RefreshRunnable implements Runnable {
    final DelayedRefreshListener owner;

    RefreshRunnable(DelayedRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.button.refreshState(null);
    }
}
