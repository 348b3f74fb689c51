/*
 * Immutable event carrying a package name and a check state, 1 or 2, which DownloadManager posts
 * twice around its length check. Listeners match on the package name, since the event carries no
 * task.
 */
package com.a3733.gamebox.download;

/**
 * Posted on the event bus around the check of a finished download: state 1 while checking,
 * state 2 when the check is over (the task event that follows carries the result).
 */
public class VerifyEvent {

    public static final int VERIFYING = 1;
    public static final int VERIFIED = 2;

    private final String packageName;
    private final int state;

    public VerifyEvent(String packageName, int state) {
        this.packageName = packageName;
        this.state = state;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getState() {
        return state;
    }
}
