/*
 * Single shared instance; getInstalledApps and getGames both hand back the package list from
 * SandboxMagic.getInstalledPackages2 with no filtering.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.content.pm.PackageInfo

/**
 * 沙盒里已安装的游戏（沙盒引擎报告的包）。
 */
class SandboxGameManager private constructor() {

    companion object {
        private val INSTANCE = SandboxGameManager()

        @JvmStatic
        fun getInstance(): SandboxGameManager = INSTANCE
    }

    fun getInstalledApps(activity: Activity): List<PackageInfo> = SandboxMagic.getInstalledPackages2()

    fun getGames(activity: Activity): List<PackageInfo> = getInstalledApps(activity)
}
