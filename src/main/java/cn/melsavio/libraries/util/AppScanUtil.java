/*
 * Turns each PackageInfo from PackageUtil.getInstalledPackages into an AppInfo with its package
 * name, version name and int version code, keeping the same order.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans the user's installed apps for the game upgrade check.
 */
public class AppScanUtil {

    public static List<AppInfo> getInstalledApps(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        for (PackageInfo info : PackageUtil.getInstalledPackages(context)) {
            apps.add(new AppInfo(info.packageName, info.versionName, info.versionCode));
        }
        return apps;
    }
}
