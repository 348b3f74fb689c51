/*
 * Closes FullScreenWebViewActivity when run, so that a finish can be posted or scheduled as a
 * Runnable.
 */
package com.a3733.gamebox.ui.etc;

class FinishRunnable implements Runnable {

    final FullScreenWebViewActivity activity;

    FinishRunnable(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
