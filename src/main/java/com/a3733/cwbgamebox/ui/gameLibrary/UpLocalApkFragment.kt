/*
 * Lists APK files from the app's download folder as packages that can be added.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.gamebox.databinding.FragmentUpLocalApkBinding
import com.a3733.zbyxh.R

import java.io.File

/**
 * 添加游戏 - 本地安装包：盒子下载目录里的安装包（读得出包信息的），点"添加"装进沙盒。
 */
class UpLocalApkFragment : LocalPackagesFragment<FragmentUpLocalApkBinding>(UpLocalAppSelectAdapter.TYPE_APK) {

    companion object {
        fun newInstance(): UpLocalApkFragment = UpLocalApkFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_up_local_apk

    override fun loadPackages(pm: PackageManager): List<PackageInfo> {
        // getExternalFilesDir returns null when external storage is unavailable, which is why
        // there is an internal fallback; listFiles returns null for a missing folder, which gives
        // an empty list.
        val dir = mActivity.getExternalFilesDir("download") ?: File(mActivity.filesDir, "download")
        // Only names ending in lowercase ".apk" pass, and archives that getPackageArchiveInfo
        // cannot parse come back null and are dropped by mapNotNull.
        return (dir.listFiles() ?: arrayOf()).filter { it.name.endsWith(".apk") }.mapNotNull { file ->
            pm.getPackageArchiveInfo(file.absolutePath, 0)?.also {
                // Pointing both source paths at the archive lets the PackageManager load the label
                // and icon from this file.
                it.applicationInfo?.sourceDir = file.absolutePath
                it.applicationInfo?.publicSourceDir = file.absolutePath
            }
        }
    }
}
