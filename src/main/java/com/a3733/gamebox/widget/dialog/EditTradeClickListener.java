/*
 * Click handler for the edit-trade choice of EditTradeTipsDialog; tipsListener is read at click
 * time, so a listener set after the dialog was built still gets the call.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Edit the trade": closes the dialog and reports the choice.
 */
class EditTradeClickListener implements View.OnClickListener {

    final EditTradeTipsDialog dialog;

    EditTradeClickListener(EditTradeTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.tipsListener != null)
            dialog.tipsListener.onEditTrade();
    }
}
