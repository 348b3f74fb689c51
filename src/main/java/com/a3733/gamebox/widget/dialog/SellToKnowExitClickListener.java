/*
 * Exit button of TradeSellToKnowDialog. It dismisses before calling knowListener.onExit; with no
 * listener set, the click only closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Exit: closes the notice and tells the caller the user left.
 */
class SellToKnowExitClickListener implements View.OnClickListener {

    final TradeSellToKnowDialog dialog;

    SellToKnowExitClickListener(TradeSellToKnowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.knowListener != null)
            dialog.knowListener.onExit();
    }
}
