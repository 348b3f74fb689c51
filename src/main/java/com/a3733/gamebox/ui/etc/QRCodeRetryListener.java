/*
 * Dialog button listener that restarts the camera preview of QRCodeActivity's reader view so
 * another code can be scanned.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;

class QRCodeRetryListener implements DialogInterface.OnClickListener {

    final QRCodeActivity activity;

    QRCodeRetryListener(QRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.qrCodeReaderView.startPreview();
    }
}
