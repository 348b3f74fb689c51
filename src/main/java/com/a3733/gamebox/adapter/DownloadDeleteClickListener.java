/*
 * Opens a two-entry list dialog for a download history row, offering to delete the record and
 * package or to uninstall. DownloadDeleteDialogListener acts on the chosen index.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.util.DialogUtil;

import com.a3733.gamebox.okserver.download.DownloadTask;

class DownloadDeleteClickListener implements View.OnClickListener {

    final DownloadHistoryAdapter adapter;
    final DownloadTask download;

    DownloadDeleteClickListener(DownloadHistoryAdapter adapter, DownloadTask download) {
        this.adapter = adapter;
        this.download = download;
    }

    @Override
    public void onClick(View view) {
        // No dialog is shown without a live activity.
        if (adapter.act == null || adapter.act.isFinishing()) return;

        DialogUtil.showList(adapter.act,
                new String[]{"删除下载记录和安装包", "卸载"},
                new DownloadDeleteDialogListener(this));
    }
}
