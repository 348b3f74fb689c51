/*
 * Reloads the balance when the refresh icon is tapped. The icon spins until BalanceRefreshCallback
 * clears the animation on success or error.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.a3733.gamebox.api.GameApi;

class RefreshPointClickListener implements View.OnClickListener {

    final ZhuanyouRuleAdapter$PointHolder holder;

    RefreshPointClickListener(ZhuanyouRuleAdapter$PointHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Clears any spin left from an earlier tap before starting a new one.
        holder.tvRefreshZYD.clearAnimation();
        // Spin the refresh icon until the balance request finishes
        final RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One turn takes 500 ms and repeats forever at a steady speed, so only the callback's
        // clearAnimation stops it.
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        holder.tvRefreshZYD.startAnimation(rotateAnimation);
        GameApi.getInstance().getZhuanyouBalance(holder.adapter.activity, true, new BalanceRefreshCallback(this));
    }
}
