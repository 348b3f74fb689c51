/*
 * Dialog listener that holds a username and password captured when the dialog was built. On click
 * it passes them to the activity's unbindPhone through the owning BindPhoneSubmitConsumer.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;

class ConfirmLoginDialogClick implements DialogInterface.OnClickListener {
    final BindPhoneSubmitConsumer owner;
    final String username, password;

    ConfirmLoginDialogClick(BindPhoneSubmitConsumer owner, String username, String password) {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.unbindPhone(username, password);
    }
}
