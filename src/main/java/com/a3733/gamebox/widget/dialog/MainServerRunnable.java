/*
 * A deferred action for the Sjw action panel. When run, it starts MainServerActivity, using the
 * panel's context to launch it.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.MainServerActivity;

import cn.melsavio.libraries.util.ActivityUtil;

class MainServerRunnable implements Runnable {

    final MainSjwActionPanel panel;

    MainServerRunnable(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtil.start(panel.getContext(), MainServerActivity.class);
    }
}
