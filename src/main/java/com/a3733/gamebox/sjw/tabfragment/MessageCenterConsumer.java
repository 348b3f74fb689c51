/*
 * Opens the message center on each emitted value, gated by fragment.checkLogin(true). A false
 * result drops the value without starting anything.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.user.MessageCenterActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class MessageCenterConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    MessageCenterConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        ActivityUtil.start(fragment.activity, MessageCenterActivity.class);
    }
}
