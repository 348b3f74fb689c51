/*
 * Pull-to-refresh handler for MainMineSjwFragment. A logged-in user triggers fragment.loadData(),
 * while a logged-out user gets the spinner stopped, a "请登录" toast and the login screen.
 */
package com.a3733.gamebox.sjw.tabfragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.UserManager;
import com.a3733.gamebox.ui.account.LoginActivity;

class MineRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MainMineSjwFragment fragment;

    MineRefreshListener(MainMineSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (!UserManager.getInstance().isLoggedIn()) {
            // The spinner is stopped here because no load runs on this path.
            fragment.refreshLayout.setRefreshing(false);
            ToastUtil.show(fragment.activity, "请登录");
            LoginActivity.startForResult(fragment.activity);
            return;
        }
        fragment.loadData();
    }
}
