package com.a3733.gamebox.ui;

import android.view.View;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

class RankQRCodeClickListener implements View.OnClickListener {

    final MainRankFragment fragment;

    RankQRCodeClickListener(MainRankFragment mainRankFragment) {
        fragment = mainRankFragment;
    }

    @Override
    public void onClick(View v) {
        QRCodeActivity.start(fragment.activity);
    }

}
