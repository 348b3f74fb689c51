/*
 * Handles a XiaoHaoEvent. It switches MainActivity to tab 2, stores the fragment found there as
 * xiaoHaoFragment, and 50 ms later passes the event's game to it through MainXiaoHaoBuyRunnable.
 */
package com.a3733.gamebox.ui;

import android.os.Handler;
import android.support.annotation.NonNull;

import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;

import io.reactivex.functions.Consumer;

class MainXiaoHaoConsumer implements Consumer<XiaoHaoEvent> {

    final MainActivity activity;

    MainXiaoHaoConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull XiaoHaoEvent e) {
        // Events without a game are dropped before any tab change.
        if (e.game == null) {
            return;
        }

        activity.rbTab2.setChecked(true);
        // The cast expects a MainXiaoHaoFragment; a null result skips the delayed purchase step.
        activity.xiaoHaoFragment = (MainXiaoHaoFragment) activity.getGiftOrXiaoHaoFragment();
        if (activity.xiaoHaoFragment != null) {
            new Handler().postDelayed(new MainXiaoHaoBuyRunnable(this, e), 50);
        }
    }
}
