/*
 * Keeps every DownloadTask in an in-memory list, loaded from download_tasks.json once in the
 * constructor and rewritten whole on each save. All list access is synchronized on the instance,
 * and getAll hands out copies so callers, download threads included, can iterate while the list
 * changes. No transfer survives a restart, so tasks saved in a running state are set to PAUSE on
 * load.
 */
package com.a3733.gamebox.download;

import com.a3733.gamebox.okserver.download.DownloadTask;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * The download records, kept in order of creation and saved as JSON in the app's files folder.
 * Records that were running when the app died come back paused.
 */
public class DownloadTaskManager {

    private static DownloadTaskManager instance;

    private final List<DownloadTask> tasks = new ArrayList<>();
    private final File file;

    private DownloadTaskManager() {
        file = new File(Utils.getApp().getFilesDir(), "download_tasks.json");
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                List<DownloadTask> saved = new Gson().fromJson(reader, new TypeToken<List<DownloadTask>>() {
                }.getType());
                // A missing, empty or unreadable file leaves the list empty; an error is only
                // printed.
                if (saved != null) tasks.addAll(saved);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (DownloadTask task : tasks) {
            int state = task.getState();
            if (state == DownloadTask.WAITING || state == DownloadTask.PREPARE || state == DownloadTask.DOWNLOADING) {
                task.setState(DownloadTask.PAUSE);
            }
        }
    }

    public static synchronized DownloadTaskManager getInstance() {
        if (instance == null) {
            instance = new DownloadTaskManager();
        }
        return instance;
    }

    public synchronized List<DownloadTask> getAll() {
        // A copy, so iterating callers never meet a concurrent change.
        return new ArrayList<>(tasks);
    }

    public synchronized int size() {
        return tasks.size();
    }

    public synchronized DownloadTask get(int position) {
        // Throws for a position outside the list, like any List.
        return tasks.get(position);
    }

    public synchronized DownloadTask get(String key) {
        for (DownloadTask task : tasks) {
            if (task.getTaskKey() != null && task.getTaskKey().equals(key)) return task;
        }
        return null;
    }

    synchronized void add(DownloadTask task) {
        tasks.add(task);
        save();
    }

    public synchronized void save() {
        // Overwrites the file with the whole list each time; an error is only printed.
        try (Writer writer = new FileWriter(file)) {
            new Gson().toJson(tasks, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除下载记录和安装包: stops the download, deletes the file and the record, and posts the
     * task once more with state 7 so buttons fall back to their no-task state.
     */
    public void remove(String key) {
        DownloadTask task;
        // Only the list change and the save hold the lock; cancelling, file deletion and posting
        // happen outside it.
        synchronized (this) {
            task = get(key);
            if (task == null) return;
            tasks.remove(task);
            save();
        }
        // Set before cancel so the run thread's IOException handler finds REMOVED and leaves it
        // rather than marking ERROR.
        task.setState(DownloadTask.REMOVED);
        DownloadManager.getInstance().cancel(key);
        if (task.getTargetPath() != null) new File(task.getTargetPath()).delete();
        // Posted although the task is no longer in the list, so listeners holding it learn of the
        // removal.
        DownloadManager.getInstance().post(task);
    }
}
