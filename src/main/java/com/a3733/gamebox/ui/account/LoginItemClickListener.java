/*
 * Item click callback for the login screen. It ignores the position and passes the clicked view to
 * LoginActivity.initPopupView.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.OnItemClickListener;

class LoginItemClickListener implements OnItemClickListener {
    final LoginActivity activity;

    LoginItemClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.initPopupView(view);
    }
}
