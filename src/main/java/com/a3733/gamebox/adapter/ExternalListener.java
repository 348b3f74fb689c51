/*
 * Download callback tied to one download-history row. On each task update it asks the adapter to
 * redraw that holder's progress, except for a removed task, where the whole list is redrawn. It
 * keeps the holder it was made for, so updates always go to that row.
 */
package com.a3733.gamebox.adapter;

import com.a3733.gamebox.download.DownloadListener;
import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Keeps a download-history row's progress text in step with its download button.
 */
class ExternalListener implements DownloadListener {
    final DownloadHistoryAdapter adapter;
    final DownloadHistoryAdapter$ViewHolder holder;

    ExternalListener(DownloadHistoryAdapter adapter, DownloadHistoryAdapter$ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onUpdate(DownloadTask task) {
        // A removed task leaves the manager's list, so every position after it moves.
        if (task.getState() == DownloadTask.REMOVED) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.updateProgress(task, holder);
        }
    }
}
