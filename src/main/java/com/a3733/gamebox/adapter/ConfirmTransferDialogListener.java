/*
 * Runs when the user accepts the one-time transfer dialog, and opens the submit screen with the
 * adapter's game and the plan picked in RuleItemClickListener.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.zhuanyou.ZhuanyouSubmitActivity;

class ConfirmTransferDialogListener implements DialogInterface.OnClickListener {

    final RuleItemClickListener owner;

    ConfirmTransferDialogListener(RuleItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so any button routed here starts the screen.
        ZhuanyouSubmitActivity.start(owner.holder.adapter.activity, owner.holder.adapter.submit, owner.bean);
    }
}
