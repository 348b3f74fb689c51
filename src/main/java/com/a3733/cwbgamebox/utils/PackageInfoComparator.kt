/*
 * Compares b with a, so larger firstInstallTime values, the newer installs, sort first.
 */
package com.a3733.cwbgamebox.utils

import android.content.pm.PackageInfo

/**
 * 沙盒应用的排序：最近安装的在前。
 */
object PackageInfoComparator : Comparator<PackageInfo> {
    override fun compare(a: PackageInfo, b: PackageInfo): Int = b.firstInstallTime.compareTo(a.firstInstallTime)
}
