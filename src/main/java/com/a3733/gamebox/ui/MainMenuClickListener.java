/*
 * Shows MainActivity's action panel anchored at the menu icon, and also runs GameApi's pending-IP
 * check on every tap.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.widget.dialog.MainActionPanel;

class MainMenuClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The panel is created on the first tap and kept in activity.actionPanel for reuse.
        if (activity.actionPanel == null) {
            activity.actionPanel = new MainActionPanel(activity.activity);
        }

        activity.actionPanel.show(activity.ivMenu);
        GameApi.getInstance().checkPendingIps(activity.activity);
    }
}
