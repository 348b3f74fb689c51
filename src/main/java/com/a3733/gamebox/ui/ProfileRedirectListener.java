/*
 * Click handler on the mine fragment that opens MyProfileActivity once fragment.checkLogin(true)
 * succeeds; its body matches ProfileClickListener line for line.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class ProfileRedirectListener implements Consumer<Object> {

    final MainMineFragment fragment;

    ProfileRedirectListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }
        ActivityUtil.startActivity(fragment.activity, MyProfileActivity.class);
    }

}
