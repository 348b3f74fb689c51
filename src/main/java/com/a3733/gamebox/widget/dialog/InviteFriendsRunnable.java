/*
 * When run, opens the invite screen through InviteFriendsActivity's own static start helper,
 * passing the main action panel's context.
 */
package com.a3733.gamebox.widget.dialog;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;

/** 邀请好友 */
class InviteFriendsRunnable implements Runnable {

    final MainActionPanel panel;

    InviteFriendsRunnable(MainActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        InviteFriendsActivity.start(panel.getContext());
    }
}
