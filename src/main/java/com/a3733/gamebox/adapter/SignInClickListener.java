/*
 * Reacts to a tap on a clock-in item by the bean's state: 0 shows how many consecutive days are
 * needed, 1 sends the clock-in request behind a loading indicator, and 2 reports the reward as
 * already claimed.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanClockIn;

import cn.melsavio.libraries.util.LoadingUtil;
import cn.melsavio.libraries.util.ToastUtil;

class SignInClickListener implements View.OnClickListener {

    final ClockInAdapter$ViewHolder holder;
    final BeanClockIn clockIn;

    SignInClickListener(ClockInAdapter$ViewHolder holder, BeanClockIn clockIn) {
        this.holder = holder;
        this.clockIn = clockIn;
    }

    @Override
    public void onClick(View v) {
        // Any other state value matches no case and the tap has no effect.
        switch (clockIn.getState()) {
            case 0:
                ToastUtil.show(holder.adapter.activity, String.format("连续签到%s天可领取", clockIn.getId()));
                break;
            case 1:
                LoadingUtil.show(holder.adapter.activity);
                // SignInCallback dismisses the indicator and, on success, moves this bean to state
                // 2, so a later tap takes the "claimed" branch.
                GameApi.getInstance().clockIn(holder.adapter.activity, clockIn.getId(), new SignInCallback(SignInClickListener.this));
                break;
            case 2:
                ToastUtil.show(holder.adapter.activity, "已领取奖励");
                break;
        }
    }
}
