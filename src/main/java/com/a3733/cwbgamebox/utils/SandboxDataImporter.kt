/*
 * Lists and imports apps from the old sandbox layout. getPendingApps collects the package folders
 * that hold base.apk. importApps installs each one through SqBoxCore as user 0, reporting progress
 * to ImportListener, and only then deletes the folders whose install succeeded. The single
 * instance keeps no state between calls.
 */
package com.a3733.cwbgamebox.utils

import android.content.Context

import com.sqbox.lib.SqBoxCore

import java.io.File

/**
 * 导入旧沙盒（辅助空间）里的应用：旧沙盒把每个应用的安装包放在 virtual/data/app/<包名>/base.apk，
 * 逐个装进现在的沙盒，全部处理完后删掉导入成功的旧目录，这些应用下次就不再提示导入。
 */
class SandboxDataImporter private constructor() {

    companion object {
        private val INSTANCE = SandboxDataImporter()

        @JvmStatic
        fun getInstance(): SandboxDataImporter = INSTANCE
    }

    interface ImportListener {
        fun onProgress(current: Int, total: Int)

        fun onComplete()
    }

    /** 旧沙盒里的一个应用。 */
    class OldPackage(val dir: File) {

        fun getPackageName(): String = dir.name

        fun getApkFile(): File = File(dir, "base.apk")

        fun getLabel(): String = getPackageName()

        /** 装进现在的沙盒，成功为 true。 */
        fun migrate(context: Context?): Boolean =
            SqBoxCore.get().installPackageAsUser(getApkFile(), 0).success
    }

    /**
     * The old tree sits beside filesDir, under the app's data directory.
     */
    private fun oldAppDir(context: Context): File = File(context.filesDir.parentFile, "virtual/data/app")

    /** 还没导入的旧应用：旧目录下带安装包的每个包名。 */
    fun getPendingApps(context: Context?): List<OldPackage> {
        if (context == null) return ArrayList()
        // A missing old directory makes listFiles return null, which gives an empty list.
        val dirs = oldAppDir(context).listFiles() ?: return ArrayList()
        return dirs.filter { File(it, "base.apk").isFile }.sortedBy { it.name }.map { OldPackage(it) }
    }

    /** 逐个导入，每处理完一个报一次进度（第几个/共几个），最后清掉导入成功的旧目录并报完成。 */
    fun importApps(packages: List<OldPackage>, listener: ImportListener) {
        val migrated = ArrayList<OldPackage>()
        // Progress counts failures too. With three packages where the second fails, it reports
        // 1/3, 2/3 and 3/3, then removes only the first and third folders, so the second stays
        // pending.
        packages.forEachIndexed { index, oldPackage ->
            if (oldPackage.migrate(null)) migrated.add(oldPackage)
            listener.onProgress(index + 1, packages.size)
        }
        removeOldPackages(migrated)
        listener.onComplete()
    }

    /** 导入后删掉旧沙盒里这些应用的目录。 */
    fun removeOldPackages(packages: List<OldPackage>) {
        packages.forEach { it.dir.deleteRecursively() }
    }
}
