/*
 * Dialog button listener that closes QRCodeActivity whichever button was pressed.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

class QRCodeExitListener implements DialogInterface.OnClickListener {

    final QRCodeActivity activity;

    QRCodeExitListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
