/*
 * Called when logout completes. It closes MyProfileActivity through the two owner links and then
 * starts LoginActivity from that activity's context.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.analytics.ActionCallback;

class LogoutFinishCallback implements ActionCallback {
    final LogoutDialogClick owner;

    LogoutFinishCallback(LogoutDialogClick owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.owner.activity.finish();
        LoginActivity.start(owner.owner.activity.context);
    }
}
