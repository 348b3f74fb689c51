/*
 * Starts an installed app by handing its package name to AppUtils.launchApp.
 */
package com.a3733.gamebox.util;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * Opens an installed app by its package name.
 */
public class AppLauncher {

    public static void launch(Context context, String packageName) {
        AppUtils.launchApp(packageName);
    }
}
