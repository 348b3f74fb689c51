/*
 * Opens the game's detail page from the not-installed dialog, so the game can be downloaded before
 * a transfer is requested.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.game.GameDetailActivity;

class DownloadGameDialogListener implements DialogInterface.OnClickListener {

    final RuleItemClickListener owner;

    DownloadGameDialogListener(RuleItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the adapter's submit game id, not the clicked plan.
        GameDetailActivity.start(owner.holder.adapter.activity, owner.holder.adapter.submit.getId());
    }
}
