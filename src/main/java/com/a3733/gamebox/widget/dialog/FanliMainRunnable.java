/*
 * A deferred action for the Sjw action panel. When run, it starts FanliMainActivity, using the
 * panel's context to launch it.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.fanli.FanliMainActivity;

import cn.melsavio.libraries.util.ActivityUtil;

class FanliMainRunnable implements Runnable {

    final MainSjwActionPanel panel;

    FanliMainRunnable(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtil.start(panel.getContext(), FanliMainActivity.class);
    }
}
