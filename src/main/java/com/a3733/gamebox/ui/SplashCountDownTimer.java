/*
 * Splash countdown that updates the skip label on each tick and, on finish, runs the splash exit:
 * an optional scheme URL jump, the main screen, an optional game detail screen and an optional
 * activity named at runtime, then finishes with a translucent transition.
 */
package com.a3733.gamebox.ui;

import android.os.CountDownTimer;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.zbyxh.R;

import cn.melsavio.libraries.util.ActivityUtil;

class SplashCountDownTimer extends CountDownTimer {

    @Override
    public void onFinish() {
        // Shows "0" directly, since onFinish arrives without a final zero tick.
        if (activity.tvSkip != null) activity.tvSkip.setText("0 跳过");

        if (!activity.isEmpty(activity.schemeUrl)) {
            activity.jump(activity.schemeUrl);
        }

        activity.startMain();

        if (!activity.isEmpty(activity.gameId)) {
            BeanGame gameInfo = new BeanGame();
            gameInfo.setId(activity.gameId);
            // The index defaults to 0; a gameIndex that is not a number, e.g. "abc", fails
            // parseInt, is logged, and leaves 0.
            int index = 0;
            if (!activity.isEmpty(activity.gameIndex)) {
                try {
                    index = Integer.parseInt(activity.gameIndex);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            GameDetailActivity.start(activity.activity, gameInfo, index);
        }

        // A failed class lookup or launch is printed, and the activity is finished on both
        // branches.
        if (!activity.isEmpty(activity.targetClassName)) {
            try {
                Class<?> cls = Class.forName(activity.targetClassName);
                ActivityUtil.startActivity(activity.activity, cls);
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
                activity.finish();
            }
        }

        activity.finish();
        // The exit transition is overridden right after finish so the splash leaves with the
        // translucent animation.
        activity.overridePendingTransition(R.anim.translucent_enter,
                R.anim.translucent_exit);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.tvSkip == null) return;

        // Integer division rounds down, so adding 1 shows the second still running: 2500 ms left
        // gives 2 + 1 = 3, and 999 ms gives 1.
        long seconds = millisUntilFinished / 1000 + 1;
        activity.tvSkip.setText(seconds + " 跳过");
    }

    final SplashActivity activity;

    SplashCountDownTimer(SplashActivity splashActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = splashActivity;
    }
}
