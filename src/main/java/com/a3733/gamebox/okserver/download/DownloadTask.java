/*
 * Holds one download as a Serializable record. The constructor copies the key and URL from the
 * game, the downloader fills in sizes, state and speed as it runs, and list screens read game
 * details through null-tolerant getters. getKey, getTotalSize and getDownloadedSize are other
 * names for getTaskKey, getTotalLength and getDownloadLength.
 */
package com.a3733.gamebox.okserver.download;

import com.a3733.gamebox.bean.BeanGame;

import java.io.Serializable;

/**
 * One download record: the game it belongs to, where the file comes from and goes, how far it got
 * and its state. The state numbers follow okserver: 0 none, 1 waiting, 2 preparing, 3 downloading,
 * 4 paused, 5 finished, 6 error; 7 is posted once when the record is removed.
 */
public class DownloadTask implements Serializable {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int PREPARE = 2;
    public static final int DOWNLOADING = 3;
    public static final int PAUSE = 4;
    public static final int FINISH = 5;
    public static final int ERROR = 6;
    public static final int REMOVED = 7;

    /** 任务键 = 游戏 id */
    private String key;
    private String url;
    private String targetPath;
    private long totalLength;
    private long downloadLength;
    /**
     * volatile, so a state set on the download thread is seen at once by threads that read it,
     * such as the UI.
     */
    private volatile int state;
    /** 开始下载时的游戏信息 */
    private BeanGame game;
    /** 字节/秒，不保存 */
    private transient long networkSpeed;

    /**
     * Leaves every field at its default, so state starts at 0, NONE, and game is null.
     */
    public DownloadTask() {
    }

    public DownloadTask(BeanGame game, String targetPath) {
        // The game must not be null here, unlike in the getters below; the URL is copied once, so
        // a later change to the game's download address does not reach this task.
        this.key = game.getId();
        this.url = game.getDownA();
        this.game = game;
        this.targetPath = targetPath;
    }

    public String getTaskKey() {
        return key;
    }

    public String getKey() {
        return getTaskKey();
    }

    public String getUrl() {
        return url;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getTotalSize() {
        return getTotalLength();
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public long getDownloadedSize() {
        return getDownloadLength();
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(long networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getPackageName() {
        // These getters give null when the record has no game, as after the no-argument
        // constructor.
        return game == null ? null : game.getPackageName();
    }

    public String getGameName() {
        return game == null ? null : game.getTitle();
    }

    public String getIconUrl() {
        return game == null ? null : game.getTitlepic();
    }

    /** 列表第一行信息：安装包大小 */
    public String getInfo() {
        // Gives an empty string instead of null, so the result can go straight into a text view.
        return game == null || game.getSizeA() == null ? "" : game.getSizeA();
    }
}
