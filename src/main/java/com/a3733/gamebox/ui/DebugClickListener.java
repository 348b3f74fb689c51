/*
 * Click handler that starts DebugActivity from the mine fragment's activity; unlike most handlers
 * beside it, it makes no checkLogin call, so it runs whether or not a user is logged in.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.DebugActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class DebugClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    DebugClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        ActivityUtil.startActivity(fragment.activity, DebugActivity.class);
    }

}
