/*
 * Carries out the entry picked in the download delete dialog, and reads the task and adapter from
 * the DownloadDeleteClickListener that opened it.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.download.DownloadTaskManager;

class DownloadDeleteDialogListener implements DialogInterface.OnClickListener {

    final DownloadDeleteClickListener parent;

    DownloadDeleteDialogListener(DownloadDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        switch (index) {
            case 0:
                // Index 0 removes the task by its key and then redraws the whole list, because the
                // row's record is gone.
                DownloadTaskManager.getInstance().remove(parent.download.getKey());
                parent.adapter.notifyDataSetChanged();
                break;
            case 1:
                PackageUtil.uninstall(parent.adapter.act, parent.download.getPackageName());
                break;
        }
    }
}
