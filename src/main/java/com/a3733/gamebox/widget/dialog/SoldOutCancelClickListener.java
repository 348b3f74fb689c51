/*
 * Closes the TradeSoldOutDialog without touching its listener, so the caller gets no callback when
 * the user backs out.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Cancel: closes the dialog and keeps the trade on sale.
 */
class SoldOutCancelClickListener implements View.OnClickListener {

    final TradeSoldOutDialog dialog;

    SoldOutCancelClickListener(TradeSoldOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
