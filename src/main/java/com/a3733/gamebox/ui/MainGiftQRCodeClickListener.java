/*
 * Click listener in MainGiftFragment that opens QRCodeActivity, started through the fragment's
 * activity field.
 */
package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class MainGiftQRCodeClickListener implements View.OnClickListener {

    final MainGiftFragment fragment;

    MainGiftQRCodeClickListener(MainGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QRCodeActivity.start(fragment.activity);
    }
}
