/*
 * A deferred action for the Sjw action panel. When run, it starts XiaoHaoRecycleActivity, using
 * the panel's context to launch it.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;

import cn.melsavio.libraries.util.ActivityUtil;

class XiaoHaoRecycleRunnable implements Runnable {

    final MainSjwActionPanel panel;

    XiaoHaoRecycleRunnable(MainSjwActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtil.start(panel.getContext(), XiaoHaoRecycleActivity.class);
    }
}
