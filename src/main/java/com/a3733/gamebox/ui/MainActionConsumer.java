/*
 * Turns string action events into MainActivity changes: it finishes the activity, opens the
 * earn-gold screen, or switches the bottom tabs. Unknown strings are ignored, and so is "tab_gift"
 * outside gift mode.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.manager.AppConfig2;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import cn.melsavio.libraries.util.ActivityUtil;

class MainActionConsumer implements Consumer<String> {

    final MainActivity activity;

    MainActionConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(@NonNull String s) {
        if ("destroy_activity".equals(s)) {
            activity.finish();
        } else if ("make_gold".equals(s)) {
            ActivityUtil.start(activity.activity, BtnMakeGoldActivity.class);
        } else if ("tab_new_game".equals(s)) {
            activity.rbTab1.setChecked(true);
            // The pager switch is posted 500 ms after the tab is checked, so MainGameTabRunnable
            // runs later rather than in this same call.
            activity.rbTab1.postDelayed(new MainGameTabRunnable(this), 500);
        } else if ("tab_gift".equals(s) && AppConfig2.getInstance().isGiftMode()) {
            // Tab 2 is the gift tab only in gift mode.
            activity.rbTab2.setChecked(true);
        }
    }
}
