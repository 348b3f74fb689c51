/*
 * Click listener that holds a CommentRuleDialog and dismisses it on every click.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;

/**
 * Confirm button of the comment rules: closes the dialog.
 */
class ConfirmClickListener implements View.OnClickListener {

    final CommentRuleDialog dialog;

    ConfirmClickListener(CommentRuleDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
