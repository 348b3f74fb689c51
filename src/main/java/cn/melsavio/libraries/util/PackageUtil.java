/*
 * Queries and changes installed packages. Most methods delegate to utilcode's AppUtils and ignore
 * their Context argument; APK reading and the package lists use the context's PackageManager.
 * checkSignature hashes the first signing certificate and compares it with a given MD5.
 * getMyInstalledPackages narrows getInstalledPackages to the apps whose installer is this app.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Installed packages: state, versions, signatures, install and uninstall.
 */
public class PackageUtil {

    public static boolean isInstalled(Context context, String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /**
     * @return this app's version code
     */
    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode();
    }

    /**
     * @return the version code of an installed package, -1 if it is not installed
     */
    public static int getInstalledVersionCode(Context context, String packageName) {
        return AppUtils.getAppVersionCode(packageName);
    }

    /**
     * @return the version name of an installed package, "" if it is not installed
     */
    public static String getVersionName(Context context, String packageName) {
        return AppUtils.getAppVersionName(packageName);
    }

    /**
     * @return the version code inside an APK file, 0 if it cannot be read
     */
    public static int getApkVersionCode(Context context, String apkPath) {
        // getPackageArchiveInfo returns null for a missing or unparsable file, and that case
        // yields 0. Flags 0 is enough to read versionCode.
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null ? 0 : info.versionCode;
    }

    public static void installApk(Context context, String apkPath) {
        AppUtils.installApp(apkPath);
    }

    public static void uninstall(Context context, String packageName) {
        AppUtils.uninstallApp(packageName);
    }

    /**
     * Whether the installed package is signed with the certificate whose MD5 the server gave.
     * A game the server gives no MD5 for has nothing to be checked against and passes.
     */
    public static boolean checkSignature(PackageManager pm, String packageName, String licenseMd5) {
        // An empty or null MD5 returns true before any lookup, so even a package that is not
        // installed passes.
        if (TextUtils.isEmpty(licenseMd5)) {
            return true;
        }
        try {
            // A package that is not installed throws NameNotFoundException here and fails the
            // check.
            Signature[] signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return false;
            }
            // Only the first certificate counts. Its hex MD5 is compared case-insensitively, so
            // upper- and lower-case digests both match.
            return EncryptUtils.encryptMD5ToString(signatures[0].toByteArray()).equalsIgnoreCase(licenseMd5);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @return the apps the user installed (no system apps), without this app
     */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            // An entry without applicationInfo is skipped as well, since its flags cannot be read.
            if (info.applicationInfo != null
                    && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !info.packageName.equals(context.getPackageName())) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * @return the user apps that this app installed
     */
    public static List<PackageInfo> getMyInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : getInstalledPackages(context)) {
            // The comparison starts from this app's package name, so a null installer name gives
            // false instead of throwing. System apps and this app are already filtered out by
            // getInstalledPackages.
            if (context.getPackageName().equals(pm.getInstallerPackageName(info.packageName))) {
                result.add(info);
            }
        }
        return result;
    }
}
