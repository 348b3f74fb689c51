/*
 * Handles the clear-all button in the saved-account list. It only asks for confirmation; the
 * dialog listener it passes gets this object and reaches the activity and adapter through its
 * fields.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;

class ClearHistoryClickListener implements View.OnClickListener {
    final LoginActivity activity;
    final UserLoginHistroyRecordAdapter adapter;

    ClearHistoryClickListener(LoginActivity activity, UserLoginHistroyRecordAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showConfirm(activity.context, "确定删除所有历史账号记录？",
                new ClearHistoryConfirmListener(this));
    }
}
