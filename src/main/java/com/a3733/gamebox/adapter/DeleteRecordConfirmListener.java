/*
 * Runs when the confirm button is tapped. It shows the loading indicator over recordActivity, then
 * sends the record id as text and the new status to changeRecycleStatus. DeleteRecordCallback
 * takes the reply and gets back to the record through this listener.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.LoadingUtil;

import com.a3733.gamebox.api.GameApi;

/**
 * Confirmed: the record goes to status -1 (deleted) on the server.
 */
class DeleteRecordConfirmListener implements DialogInterface.OnClickListener {

    final DeleteRecordClickListener owner;

    DeleteRecordConfirmListener(DeleteRecordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoadingUtil.show(owner.holder.adapter.recordActivity);
        GameApi.getInstance().changeRecycleStatus(owner.holder.adapter.recordActivity,
                String.valueOf(owner.record.getId()), "-1", new DeleteRecordCallback(this));
    }
}
