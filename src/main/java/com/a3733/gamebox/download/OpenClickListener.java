/*
 * Negative button of the signature-failure dialog: launches the installed game despite the failed
 * check.
 */
package com.a3733.gamebox.download;

import android.content.DialogInterface;

class OpenClickListener implements DialogInterface.OnClickListener {

    final DownloadButton button;

    OpenClickListener(DownloadButton button) {
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        button.launchGame();
    }
}
