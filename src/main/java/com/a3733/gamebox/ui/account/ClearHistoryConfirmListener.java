/*
 * Runs once clearing is confirmed. It deletes every stored login record, refreshes the list
 * adapter, hides the account selector button and closes the popup.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;
import android.view.View;

import com.a3733.gamebox.analytics.CredentialStore;

class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    final ClearHistoryClickListener parent;

    ClearHistoryConfirmListener(ClearHistoryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CredentialStore.getInstance().getUserLoginDao().deleteAll();
        parent.adapter.notifyDataSetChanged();
        // No saved accounts remain to choose from, so the selector button is hidden.
        parent.activity.btnUserSelector.setVisibility(View.GONE);
        parent.activity.popupWindow.dismiss();
    }
}
