/*
 * Binds one streak reward into the simple row. The title comes from the id, the content text and
 * button label come from the state, and the button always gets a SignInClickListener.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import com.a3733.gamebox.bean.BeanClockIn;

/**
 * One streak reward: state 0 not reached, 1 claimable, 2 claimed.
 */
class ClockInAdapter$ViewHolder extends SimpleRowHolder {
    final ClockInAdapter adapter;

    ClockInAdapter$ViewHolder(ClockInAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    protected void onBind(int position) {
        BeanClockIn clockIn = adapter.getItem(position);
        // For example, id 7 gives "连续签到7天".
        tvTitle.setText(String.format("连续签到%s天", clockIn.getId()));
        // These labels are indexed by state. A state outside 0..2 gets a blank label instead of an
        // out-of-range index.
        String[] states = {"未达成", "领取", "已领取"};
        int state = clockIn.getState();
        tvContent.setText(state == 1 ? "可领取奖励" : state == 2 ? "奖励已领取" : "继续签到即可领取");
        // Every state answers the tap (a tip for 0 and 2), so the button stays enabled.
        setAction(state >= 0 && state < 3 ? states[state] : "", true, new SignInClickListener(this, clockIn));
    }
}
