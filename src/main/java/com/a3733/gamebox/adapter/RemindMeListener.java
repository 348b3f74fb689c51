/*
 * Shows a toast naming the server and saying whether the opening reminder was set or cancelled.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.bean.BeanServer;

/**
 * Confirms a toggle of the "提醒我" button of an opening-server row.
 */
class RemindMeListener implements View.OnClickListener {
    final ServerListAdapter$ViewHolder holder;
    final BeanServer server;

    RemindMeListener(ServerListAdapter$ViewHolder holder, BeanServer server) {
        this.holder = holder;
        this.server = server;
    }

    @Override
    public void onClick(View v) {
        // The button has already switched its text to the new state.
        boolean reminded = "已设提醒".contentEquals(((TextView) v).getText());
        ToastUtil.show(holder.adapter.activity, (reminded ? "已设置开服提醒：" : "已取消开服提醒：") + server.getTitle());
    }
}
