/*
 * Dismisses first, then calls onSoldOut on the dialog's listener field, read at click time;
 * without a listener the tap only closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Sure: closes the dialog and reports the confirmation.
 */
class SoldOutSureClickListener implements View.OnClickListener {

    final TradeSoldOutDialog dialog;

    SoldOutSureClickListener(TradeSoldOutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.listener != null)
            dialog.listener.onSoldOut();
    }
}
