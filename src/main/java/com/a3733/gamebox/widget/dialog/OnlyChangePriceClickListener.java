/*
 * Twin of the edit-trade listener on the same EditTradeTipsDialog. It dismisses first, then calls
 * onOnlyChangePrice on tipsListener if one is set, reading it at click time.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * "Only change the price": closes the dialog and reports the choice.
 */
class OnlyChangePriceClickListener implements View.OnClickListener {

    final EditTradeTipsDialog dialog;

    OnlyChangePriceClickListener(EditTradeTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.tipsListener != null)
            dialog.tipsListener.onOnlyChangePrice();
    }
}
