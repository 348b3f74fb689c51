/*
 * Click handler on the welcome pager that acts only while page index 2 is showing. It then sets
 * the transition animations, starts MainActivity and finishes WelcomeActivity.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.zbyxh.R;

import cn.melsavio.libraries.util.ActivityUtil;

class WelcomeLastPageClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeLastPageClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Taps on any other page do nothing.
        if (activity.viewPager.getCurrentItem() == 2) {
            activity.overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
            ActivityUtil.start(activity.activity, MainActivity.class);
            activity.finish();
        }
    }
}
