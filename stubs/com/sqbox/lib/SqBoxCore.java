package com.sqbox.lib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import com.sqbox.lib.entity.pm.InstallResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the sandbox engine (the engine that installs and runs apps in a virtual space is
 * not available here), over Android's own package manager. The apps it holds are the ones Android
 * reports as installed by the user (not system apps, not this app); installing into it fails with a
 * message, and nothing runs inside it: launching hands the app to Android, clearing data opens
 * Android's page of the app, deleting asks Android to uninstall it. Its process checks answer false,
 * so the app starts as an ordinary app.
 */
public class SqBoxCore {

    private static final SqBoxCore INSTANCE = new SqBoxCore();
    private static final BPackageManager PACKAGE_MANAGER = new BPackageManager();

    private Context context;

    public static SqBoxCore get() {
        return INSTANCE;
    }

    public static BPackageManager getBPackageManager() {
        return PACKAGE_MANAGER;
    }

    /** The engine's hooks into the app's base context: only the context is kept. */
    public void doAttachBaseContext(Context base, Object contextHook) {
        context = base.getApplicationContext() != null ? base.getApplicationContext() : base;
    }

    public void doCreate() {
    }

    /** Callbacks around the start of an app inside the sandbox: none ever starts here. */
    public void addAppLifecycleCallback(Object callback) {
    }

    public boolean isBlackProcess() {
        return false;
    }

    public boolean isServerProcess() {
        return false;
    }

    public List<PackageInfo> getInstalledPackages(int flags, int userId) {
        List<PackageInfo> list = new ArrayList<>();
        for (PackageInfo info : packageManager().getInstalledPackages(flags)) {
            if (isUserApp(info)) list.add(info);
        }
        return list;
    }

    public boolean isInstalled(String packageName, int userId) {
        return PACKAGE_MANAGER.getPackageInfo(packageName, 0, userId) != null;
    }

    public InstallResult installPackageAsUser(File apkFile, int userId) {
        return unavailable();
    }

    public InstallResult installPackageAsUser(String packageName, int userId) {
        return unavailable();
    }

    public void launchApk(String packageName, int userId) {
        Intent intent = packageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Nothing runs inside the sandbox, so there is nothing to stop. */
    public void stopPackage(String packageName, int userId) {
    }

    public void clearPackage(String packageName, int userId) {
        startForPackage(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageName);
    }

    public void uninstallPackageAsUser(String packageName, int userId) {
        startForPackage(Intent.ACTION_DELETE, packageName);
    }

    private void startForPackage(String action, String packageName) {
        Intent intent = new Intent(action, Uri.parse("package:" + packageName));
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static InstallResult unavailable() {
        InstallResult result = new InstallResult();
        result.success = false;
        result.msg = "沙盒不可用，无法安装";
        return result;
    }

    private PackageManager packageManager() {
        return context.getPackageManager();
    }

    private boolean isUserApp(PackageInfo info) {
        ApplicationInfo app = info.applicationInfo;
        return !info.packageName.equals(context.getPackageName())
                && (app == null || (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0);
    }

    /** The sandbox's package manager: Android's, for the apps the sandbox holds. */
    public static class BPackageManager {

        public PackageInfo getPackageInfo(String packageName, int flags, int userId) {
            if (packageName == null) return null;
            try {
                PackageInfo info = INSTANCE.packageManager().getPackageInfo(packageName, flags);
                return INSTANCE.isUserApp(info) ? info : null;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
