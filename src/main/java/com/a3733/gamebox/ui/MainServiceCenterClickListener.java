/*
 * Click listener bound to a MainActivity that opens ServiceCenterActivity, started through the
 * activity's activity field.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.ServiceCenterActivity;

class MainServiceCenterClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainServiceCenterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ServiceCenterActivity.start(activity.activity);
    }
}
