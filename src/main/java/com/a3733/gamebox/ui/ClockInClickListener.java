/*
 * Click handler on the mine fragment that starts ClockInActivity, gated by
 * fragment.checkLogin(true); a false result stops the handler before any activity starts.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.user.ClockInActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class ClockInClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    ClockInClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        ActivityUtil.startActivity(fragment.activity, ClockInActivity.class);
    }

}
