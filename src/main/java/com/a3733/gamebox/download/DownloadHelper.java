/*
 * Entry point a download button calls: it applies the Wi-Fi-only setting before anything starts
 * and forwards the other actions to DownloadManager and DownloadTaskManager. A singleton created
 * with the class that holds no state of its own.
 */
package com.a3733.gamebox.download;

import android.app.Activity;

import cn.melsavio.libraries.util.NetworkUtil;
import cn.melsavio.libraries.util.PackageUtil;
import cn.melsavio.libraries.util.ToastUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;

import java.io.File;

/**
 * What a DownloadButton asks of the download machinery: start or resume (respecting the
 * Wi-Fi-only setting), pause, remove, find a task, install a finished file.
 */
public class DownloadHelper {

    private static final DownloadHelper instance = new DownloadHelper();

    public static DownloadHelper getInstance() {
        return instance;
    }

    /**
     * Resumes the given task, or starts a new one for the game when task is null.
     */
    public void startDownload(Activity activity, BeanGame game, DownloadTask task) {
        // With Wi-Fi-only on and no Wi-Fi connection, nothing starts and no task is created; only
        // the toast appears.
        if (AppConfig.getInstance().isWifiOnly() && !NetworkUtil.isWifi(activity)) {
            ToastUtil.show(activity, "已开启仅WiFi下载，请连接WiFi后再试");
            return;
        }
        // Resuming keeps the existing record and file so the transfer continues from the bytes on
        // disk; start replaces any earlier record.
        if (task != null) {
            DownloadManager.getInstance().resume(task);
        } else {
            DownloadManager.getInstance().start(game);
        }
    }

    public void pauseTask(String key) {
        DownloadManager.getInstance().pause(key);
    }

    public void removeTask(String key) {
        // Removes the record and deletes its file, cancelling a running transfer.
        DownloadTaskManager.getInstance().remove(key);
    }

    public DownloadTask findDownloadInfo(String gameId) {
        // The game id is used directly as the task key.
        return DownloadManager.getInstance().getTask(gameId);
    }

    public BeanGame findGameByPackageName(String packageName) {
        // Walks a snapshot in creation order and returns the first match; packageName must not be
        // null.
        for (DownloadTask task : DownloadTaskManager.getInstance().getAll()) {
            if (packageName.equals(task.getPackageName())) return task.getGame();
        }
        return null;
    }

    public static void installApk(Activity activity, File file, BeanGame game) {
        PackageUtil.installApk(activity, file.getAbsolutePath());
    }
}
