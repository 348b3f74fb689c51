/*
 * Stores the wall-clock time of the latest grant, in milliseconds, under granted_time in the
 * private "permission" preferences. Each call overwrites the earlier value, and only the
 * activity's application context is used.
 */
package com.a3733.gamebox.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * 权限页的结果：记下用户授权的时间。
 */
public class PermissionManager {

    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void onPermissionGranted(Activity activity) {
        activity.getApplicationContext().getSharedPreferences("permission", Context.MODE_PRIVATE)
                .edit().putLong("granted_time", System.currentTimeMillis()).apply();
    }
}
