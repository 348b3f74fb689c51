/*
 * Checks, before a sandbox install, whether this app may install unknown apps, and reports the
 * result through RequestPermissionCallback. o00O00OO returns the single instance.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 安装包权限：沙盒要装某个包前，先确认本应用能安装未知来源的应用；还不能时打开系统的授权页，
 * 本次按失败回调。
 */
class at0 private constructor() {

    companion object {
        private val INSTANCE = at0()

        @JvmStatic
        fun o00O00OO(): at0 = INSTANCE
    }

    fun o00O0o0O(activity: Activity, packageName: String, callback: RequestPermissionCallback) {
        // Below Android O there is no per-app install permission to check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.packageManager.canRequestPackageInstalls()) {
            callback.onSuccess()
            return
        }
        activity.startActivity(
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName))
        )
        // Failure is reported right after the settings page opens, without waiting for the user's
        // choice.
        callback.onFailure()
    }
}

interface RequestPermissionCallback {
    fun onSuccess()

    fun onFailure()
}
