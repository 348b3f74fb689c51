/*
 * Opens MyGameTabActivity for each emitted value, but only once fragment.checkLogin(true) returns
 * true. Otherwise the emission is ignored.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.user.MyGameTabActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class MyGameTabConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    MyGameTabConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        ActivityUtil.start(fragment.activity, MyGameTabActivity.class);
    }
}
