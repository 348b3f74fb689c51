/*
 * Handles the confirm button of the game-update prompt shown by MainGameUpdateCallback by opening
 * the app manager and then closing the dialog.
 */
package com.a3733.gamebox.ui;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.manage.AppManagerActivity;

class GameUpdateConfirmListener implements DialogInterface.OnClickListener {

    final MainGameUpdateCallback mainGameUpdateCallback;

    GameUpdateConfirmListener(MainGameUpdateCallback mainGameUpdateCallback) {
        this.mainGameUpdateCallback = mainGameUpdateCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The host activity is reached through the callback that created this listener, and the
        // value 2 is passed as is.
        AppManagerActivity.start(mainGameUpdateCallback.activity.activity, 2);
        dialog.dismiss();
    }
}
