/*
 * Receives string events and closes FullScreenWebViewActivity only on the exact
 * "FullScreenWebViewActivity.finish" message, clearing exitEnabled first. Every other string is
 * ignored.
 */
package com.a3733.gamebox.ui.etc;

import io.reactivex.functions.Consumer;

class ActivityFinishConsumer implements Consumer<String> {

    final FullScreenWebViewActivity activity;

    ActivityFinishConsumer(FullScreenWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) {
        if ("FullScreenWebViewActivity.finish".equals(s)) {
            activity.exitEnabled = false;
            activity.finish();
        }
    }
}
