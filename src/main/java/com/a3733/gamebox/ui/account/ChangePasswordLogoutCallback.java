/*
 * Logout-completion callback for the change-password flow. It closes ChangePasswordActivity by
 * reaching through the owning ChangePasswordCallback.
 */
package com.a3733.gamebox.ui.account;

import com.a3733.gamebox.analytics.ActionCallback;

class ChangePasswordLogoutCallback implements ActionCallback {
    final ChangePasswordCallback owner;

    ChangePasswordLogoutCallback(ChangePasswordCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        owner.activity.finish();
    }

}
