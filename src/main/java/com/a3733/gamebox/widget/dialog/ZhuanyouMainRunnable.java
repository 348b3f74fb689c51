/*
 * A deferred action for the Sjw action panel. When run, it starts ZhuanyouMainActivity, using the
 * panel's context to launch it.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;

import cn.melsavio.libraries.util.ActivityUtil;

class ZhuanyouMainRunnable implements Runnable {

    final MainSjwActionPanel panel;

    ZhuanyouMainRunnable(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtil.start(panel.getContext(), ZhuanyouMainActivity.class);
    }
}
