/*
 * Opens the invite-friends screen on each emitted value, but only after fragment.checkLogin(true)
 * passes. When that call returns false, the value is dropped and nothing starts.
 */
package com.a3733.gamebox.sjw.tabfragment;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class InviteFriendsConsumer implements Consumer<Object> {

    final MainMineSjwFragment fragment;

    InviteFriendsConsumer(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) {
        if (!fragment.checkLogin(true)) return;

        ActivityUtil.start(fragment.activity, InviteFriendsActivity.class);
    }
}
