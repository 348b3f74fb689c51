/*
 * Click handler that starts QRCodeActivity from the mine fragment's activity with no login check.
 */
package com.a3733.gamebox.ui;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

import io.reactivex.functions.Consumer;

class QRCodeClickListener implements Consumer<Object> {

    final MainMineFragment fragment;

    QRCodeClickListener(MainMineFragment mainMineFragment) {
        fragment = mainMineFragment;
    }

    @Override
    public void accept(Object o) {
        QRCodeActivity.start(fragment.activity);
    }

}
