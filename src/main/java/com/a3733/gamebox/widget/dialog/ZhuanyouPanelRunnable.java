package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;

import cn.melsavio.libraries.util.ActivityUtil;

/** 转游中心 */
class ZhuanyouPanelRunnable implements Runnable {

    final MainActionPanel panel;

    ZhuanyouPanelRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        ActivityUtil.start(panel.getContext(), ZhuanyouMainActivity.class);
    }
}
