/*
 * Runs game downloads: start creates a record through DownloadTaskManager and queues it, resume
 * queues an existing one, and run, on a pool thread, moves it through WAITING, PREPARE and
 * DOWNLOADING to FINISH, ERROR or PAUSE. Each in-flight OkHttp call is kept by task key so pause
 * and remove can cancel it from another thread; the cancelled read surfaces as an IOException that
 * run treats as a stop, not a failure. Every change is posted to the main thread as the task
 * object, and records are saved when a run ends.
 */
package com.a3733.gamebox.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.PackageUtil;

import com.a3733.gamebox.analytics.AppConfig;
import com.a3733.gamebox.api.GameApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.okserver.download.DownloadTask;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads game packages over OkHttp into the app's download folder, three at a time, resuming
 * paused files with a Range request. Every state change and, twice a second, the progress are
 * posted on the event bus (main thread) as the DownloadTask itself.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Three threads, so at most three transfers run at once; other tasks wait in the queue in
     * WAITING.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Task key to its current call; concurrent because run threads add and remove entries while
     * pause and remove cancel from other threads.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * Posting through the main looper lets listeners touch views and keeps events in the order
     * they were posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadManager() {
        // 安装后自动删除安装包
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        // Registered on the application context once, for the life of the singleton.
        Utils.getApp().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
                if (packageName == null || !AppConfig.getInstance().isAutoDeleteApk()) return;
                for (DownloadTask task : DownloadTaskManager.getInstance().getAll()) {
                    // Only the file is deleted; the FINISH record stays in the list.
                    if (packageName.equals(task.getPackageName()) && task.getState() == DownloadTask.FINISH) {
                        new File(task.getTargetPath()).delete();
                    }
                }
            }
        }, filter);
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public int getTaskCount() {
        return DownloadTaskManager.getInstance().size();
    }

    /**
     * Position in creation order.
     */
    public DownloadTask getTask(int position) {
        return DownloadTaskManager.getInstance().get(position);
    }

    public DownloadTask getTask(String key) {
        return DownloadTaskManager.getInstance().get(key);
    }

    /** 等待、准备或下载中的任务数 */
    public int getActiveCount() {
        // Counts the same three states that pause accepts and that a restart turns into PAUSE.
        int count = 0;
        for (DownloadTask task : DownloadTaskManager.getInstance().getAll()) {
            int state = task.getState();
            if (state == DownloadTask.WAITING || state == DownloadTask.PREPARE || state == DownloadTask.DOWNLOADING) {
                count++;
            }
        }
        return count;
    }

    public static BeanGame toGame(DownloadTask task) {
        return task.getGame();
    }

    /**
     * Starts a new task for the game, replacing any record it had, and tells the server (the
     * user's recent downloads; type 1 when an installed game is downloaded again).
     */
    public DownloadTask start(BeanGame game) {
        // The report goes out before the local task exists; "1" when the game's package is already
        // installed, otherwise "0".
        GameApi.getInstance().reportDownloadAdded(game.getId(), game.getClassid(),
                PackageUtil.isInstalled(Utils.getApp(), game.getPackageName()) ? "1" : "0");
        // Dropping the old record also deletes its file; otherwise run would find the old bytes at
        // the same path and ask for a Range continuation of that partial file.
        DownloadTaskManager.getInstance().remove(game.getId());
        File dir = Utils.getApp().getExternalFilesDir("download");
        // getExternalFilesDir returns null when shared storage is unavailable, so the package
        // falls back to internal storage.
        if (dir == null) dir = new File(Utils.getApp().getFilesDir(), "download");
        dir.mkdirs();
        // The file is named after the game id, so id 123 gives 123.apk.
        DownloadTask task = new DownloadTask(game, new File(dir, game.getId() + ".apk").getAbsolutePath());
        DownloadTaskManager.getInstance().add(task);
        resume(task);
        return task;
    }

    public void resume(DownloadTask task) {
        // WAITING is both what listeners see and what run checks when a pool thread picks the task
        // up.
        task.setState(DownloadTask.WAITING);
        post(task);
        executor.execute(() -> run(task));
    }

    public void pause(String key) {
        DownloadTask task = getTask(key);
        if (task == null) return;
        int state = task.getState();
        // Only queued or running tasks pause; a queued one just changes state and run later skips
        // it.
        if (state == DownloadTask.WAITING || state == DownloadTask.PREPARE || state == DownloadTask.DOWNLOADING) {
            task.setState(DownloadTask.PAUSE);
            cancel(key);
            DownloadTaskManager.getInstance().save();
            post(task);
        }
    }

    public void pauseAll() {
        for (DownloadTask task : DownloadTaskManager.getInstance().getAll()) {
            pause(task.getTaskKey());
        }
    }

    /**
     * Cancelling makes the blocked execute or read in run throw IOException.
     */
    void cancel(String key) {
        Call call = calls.remove(key);
        if (call != null) call.cancel();
    }

    void post(DownloadTask task) {
        mainHandler.post(() -> EventTracker.getInstance().post(task));
    }

    private void run(DownloadTask task) {
        // paused or removed while it waited in the queue
        if (task.getState() != DownloadTask.WAITING) return;
        String key = task.getTaskKey();
        File file = new File(task.getTargetPath());
        // Bytes already on disk are the resume point.
        long have = file.exists() ? file.length() : 0;
        task.setState(DownloadTask.PREPARE);
        post(task);

        Call call;
        try {
            Request.Builder builder = new Request.Builder().url(task.getUrl());
            // With 1048576 bytes on disk this sends Range: bytes=1048576-, asking only for the
            // rest.
            if (have > 0) builder.header("Range", "bytes=" + have + "-");
            call = client.newCall(builder.build());
        } catch (IllegalArgumentException e) { // 下载地址无效
            // This happens before any call exists, so there is nothing to cancel, and the finally
            // block below is not reached; state, save and post are done here.
            task.setState(DownloadTask.ERROR);
            DownloadTaskManager.getInstance().save();
            post(task);
            return;
        }
        // The call is registered before the state check: a pause that ran before this put found no
        // call to cancel, so the check catches it and cancels here.
        calls.put(key, call);
        if (task.getState() != DownloadTask.PREPARE) call.cancel(); // paused meanwhile
        // A cancelled call throws from execute, landing in the IOException handler with the pause
        // or remove state left in place.
        try (Response response = call.execute()) {
            // A non-2xx status becomes an IOException and so ends as ERROR.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // A server that ignores Range answers 200 with the whole file, so start over.
            boolean append = have > 0 && response.code() == 206;
            // With have reset to 0, the file is overwritten below and progress restarts from 0.
            if (!append) have = 0;
            ResponseBody body = response.body();
            long length = body.contentLength();
            // Total is the bytes on disk plus the body length: 1000 held and a 206 carrying 9000
            // gives 10000. An unknown length (-1) stores 0, which verify treats as nothing to
            // check.
            task.setTotalLength(length < 0 ? 0 : have + length);
            task.setDownloadLength(have);
            task.setState(DownloadTask.DOWNLOADING);
            post(task);

            byte[] buffer = new byte[8192];
            long lastTime = SystemClock.elapsedRealtime();
            long lastLength = have;
            // append is false for a fresh start and for a 200 answer, so the file is truncated
            // before writing.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    task.setDownloadLength(task.getDownloadLength() + read);
                    long now = SystemClock.elapsedRealtime();
                    // Progress is posted at most every 500 ms, with the bytes of that interval
                    // scaled to per second: 300000 bytes over 600 ms gives 500000.
                    if (now - lastTime >= 500) {
                        task.setNetworkSpeed((task.getDownloadLength() - lastLength) * 1000 / (now - lastTime));
                        lastTime = now;
                        lastLength = task.getDownloadLength();
                        post(task);
                    }
                }
            }
            // Runs after the output stream is closed, so the file length it reads is final.
            verify(task);
        } catch (IOException e) {
            int state = task.getState();
            // Pause and remove set their state before cancelling, so a cancelled transfer keeps
            // that state instead of becoming ERROR.
            if (state != DownloadTask.PAUSE && state != DownloadTask.REMOVED) {
                task.setState(DownloadTask.ERROR);
            }
        } finally {
            // Removes the entry only if it still maps to this call, so a newer run of the same
            // task keeps its own.
            calls.remove(key, call);
            task.setNetworkSpeed(0);
            // Every run that got this far saves and posts its final state here, including FINISH
            // or ERROR set by verify.
            DownloadTaskManager.getInstance().save();
            post(task);
        }
    }

    /**
     * 校验: the file must hold every byte the server announced. The button shows the check
     * between the two events; the task posted after them carries the result.
     */
    private void verify(DownloadTask task) {
        String packageName = task.getPackageName();
        // Posted through the same handler as task events, so listeners get VERIFYING, then
        // VERIFIED, then the task carrying the result, in that order.
        mainHandler.post(() -> EventTracker.getInstance().post(new VerifyEvent(packageName, VerifyEvent.VERIFYING)));
        long total = task.getTotalLength();
        long length = new File(task.getTargetPath()).length();
        // With no announced length there is nothing to compare, so the file's size becomes the
        // total and the task finishes.
        if (total <= 0) task.setTotalLength(length);
        // 10000 announced and 9990 on disk gives ERROR; the task posted after VERIFIED carries it.
        task.setState(total <= 0 || length == total ? DownloadTask.FINISH : DownloadTask.ERROR);
        mainHandler.post(() -> EventTracker.getInstance().post(new VerifyEvent(packageName, VerifyEvent.VERIFIED)));
    }
}
