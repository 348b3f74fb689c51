/*
 * Turns PackageInfo objects into SandboxAppInfo rows: load maps a list through toAppInfo, and the
 * path-based loadApps first takes its list from SandboxMagic.getManagedPackages. Every empty case
 * returns a new empty ArrayList rather than null.
 */
package com.a3733.cwbgamebox.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils

import com.a3733.cwbgamebox.bean.SandboxAppInfo

/**
 * 把包信息读成列表行：名称和图标由系统的 PackageManager 给出。
 */
class SandboxAppLoader {

    companion object {

        /** 给定的包依次成行；sandboxEmpty（沙盒里一个游戏也没有）时不读，直接为空。 */
        @JvmStatic
        fun load(pm: PackageManager, packages: List<PackageInfo>?, sandboxEmpty: Boolean): List<SandboxAppInfo> {
            // A null list is treated like an empty sandbox.
            if (sandboxEmpty || packages == null) return ArrayList()
            return packages.map { toAppInfo(pm, it) }
        }

        @JvmStatic
        fun loadApps(pm: PackageManager, packages: List<PackageInfo>?, sandboxEmpty: Boolean): List<SandboxAppInfo> =
            load(pm, packages, sandboxEmpty)

        /** 沙盒管理页：沙盒里的应用，按记录的顺序；沙盒目录为空（没有沙盒）时为空。 */
        @JvmStatic
        fun loadApps(pm: PackageManager, sandboxPath: String?): List<SandboxAppInfo> {
            if (TextUtils.isEmpty(sandboxPath)) return ArrayList()
            val packages = SandboxMagic.getManagedPackages()
            // An empty managed list passes sandboxEmpty as true, so load returns at once.
            return load(pm, packages, packages.isEmpty())
        }

        @JvmStatic
        fun toAppInfo(pm: PackageManager, packageInfo: PackageInfo): SandboxAppInfo {
            val info = SandboxAppInfo()
            info.packageInfo = packageInfo
            info.packageName = packageInfo.packageName
            info.versionName = packageInfo.versionName
            // longVersionCode exists from Android P on; on earlier versions only the int
            // versionCode is read and widened.
            info.versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode
            else packageInfo.versionCode.toLong()
            val app = packageInfo.applicationInfo
            if (app != null) {
                info.appName = app.loadLabel(pm).toString()
                info.icon = app.loadIcon(pm)
            } else {
                // Without applicationInfo the row shows the package name, and no icon is loaded.
                info.appName = packageInfo.packageName
            }
            return info
        }
    }
}
