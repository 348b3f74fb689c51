/*
 * Skip handler for the welcome screen. From any page it sets the translucent transition, starts
 * MainActivity and finishes WelcomeActivity, with no page check as in
 * WelcomeLastPageClickListener.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.zbyxh.R;

import cn.melsavio.libraries.util.ActivityUtil;

class WelcomeSkipClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeSkipClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
        ActivityUtil.start(activity.activity, MainActivity.class);
        activity.finish();
    }
}
