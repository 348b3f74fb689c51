/*
 * Button handler of GetQQTipDialog; clickListener is read at click time, and because dismiss runs
 * first the callback gets an already closed dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Closes the QQ tip, then runs the caller's button action if one was set.
 */
class GetQQCloseListener implements View.OnClickListener {

    final GetQQTipDialog dialog;

    GetQQCloseListener(GetQQTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.clickListener != null)
            dialog.clickListener.onButtonClick(dialog);
    }
}
