/*
 * Opens the QR code screen from the fragment's host activity on a tap; it holds the
 * MainGameFragment only to reach that activity.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class MainQrCodeClickListener implements View.OnClickListener {

    final MainGameFragment fragment;

    MainQrCodeClickListener(MainGameFragment mainGameFragment) {
        fragment = mainGameFragment;
    }

    @Override
    public void onClick(View v) {
        QRCodeActivity.start(fragment.activity);
    }

}
