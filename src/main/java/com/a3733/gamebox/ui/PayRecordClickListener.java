/*
 * Click handler on the mine fragment that starts PayRecordListActivity, returning early with no
 * navigation whenever fragment.checkLogin(true) reports the user is not logged in.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.user.PayRecordListActivity;

import cn.melsavio.libraries.util.ActivityUtil;
import io.reactivex.functions.Consumer;

class PayRecordClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    PayRecordClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        if (!fragment.checkLogin(true)) {
            return;
        }

        ActivityUtil.startActivity(fragment.activity, PayRecordListActivity.class);

    }

}
