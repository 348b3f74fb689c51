/*
 * Click handler that starts SettingsActivity from the mine fragment's activity; no login check is
 * made, so settings open whether or not a user is logged in.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.SettingsActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class SettingsClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    SettingsClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.startActivity(fragment.activity, SettingsActivity.class);
    }

}
