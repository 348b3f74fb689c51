/*
 * Runs once logout is confirmed. It first records a "logout" statistics event, then asks
 * UserManager to log out with a callback that finishes the profile screen and opens the login
 * screen.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;

import com.a3733.gamebox.analytics.StatisticsManager;
import com.a3733.gamebox.analytics.UserManager;

class LogoutDialogClick implements DialogInterface.OnClickListener {
    final LogoutClick owner;

    LogoutDialogClick(LogoutClick owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsManager.getInstance().onEvent(owner.activity.context, "logout");
        UserManager.getInstance().logout(owner.activity.context, new LogoutFinishCallback(this));
    }
}
