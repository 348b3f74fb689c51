/*
 * Callback for changes of one DownloadTask; onStateChanged forwards to onUpdate, so an implementer
 * only writes onUpdate.
 */
package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;

/**
 * Told about every state or progress change of the task a DownloadButton shows.
 */
public interface DownloadListener {

    void onUpdate(DownloadTask task);

    /** DownloadButton 的叫法，同 onUpdate */
    default void onStateChanged(DownloadTask task) {
        onUpdate(task);
    }
}
