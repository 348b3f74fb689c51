/*
 * A deferred action for the main action panel. When run, it starts ClockInActivity, using the
 * panel's own context to launch it.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.user.ClockInActivity;

import cn.melsavio.libraries.util.ActivityUtil;

/** 签到任务 */
class ClockInRunnable implements Runnable {

    final MainActionPanel panel;

    ClockInRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtil.start(panel.getContext(), ClockInActivity.class);
    }
}
