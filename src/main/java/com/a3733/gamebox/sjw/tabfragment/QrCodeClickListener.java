/*
 * Plain click listener for MainRankSjwFragment that opens the QR-code screen from the fragment's
 * activity. It does not debounce clicks.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class QrCodeClickListener implements View.OnClickListener {

    final MainRankSjwFragment fragment;

    QrCodeClickListener(MainRankSjwFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        QRCodeActivity.start(fragment.activity);
    }
}
