/*
 * Opens the clock-in screen on each emitted value after fragment.checkLogin(true) succeeds. When
 * the check returns false, nothing is launched.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.user.ClockInActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class OpenClockInConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    OpenClockInConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        ActivityUtil.start(fragment.activity, ClockInActivity.class);
    }
}
