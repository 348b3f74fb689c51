/*
 * Wraps the SqBoxCore sandbox engine for the host app. It installs, launches, uninstalls and
 * queries packages inside the sandbox, mostly with user id 0, and keeps an ordered list of managed
 * package names and per-package bean records in AppConfig. Install and launch paths call
 * addManagedPackage, which moves the package to the front of that list, and getManagedPackages
 * reuses this order to sort the sandbox's installed packages. Uninstalling goes through
 * uninstallUserPackage, which removes the package and its record, posts a w63 event and sends a
 * delete command to the ext package. Other methods move apps from an older sandbox through
 * SandboxDataImporter and pass APKs to the ext package as FileProvider URIs.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.a3733.cwbgamebox.bean.BeanSandboxInit
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.sqbox.lib.SqBoxCore
import com.sqbox.lib.entity.pm.InstallResult
import com.sqbox.lib.utils.AbiUtils

import java.io.File
import java.io.FileOutputStream

import com.a3733.cwbgamebox.utils.at0
import com.blankj.utilcode.util.EncryptUtils
import com.a3733.cwbgamebox.bean.SandboxAppInfo
import cn.melsavio.libraries.util.LogUtil
import com.a3733.cwbgamebox.utils.SandboxDataImporter
import com.a3733.gamebox.analytics.AppConfig
import cn.melsavio.libraries.magic.EventTracker
import com.a3733.cwbgamebox.utils.tn2
import com.a3733.gamebox.bean.rxbus.w63
import cn.melsavio.libraries.util.PackageUtil

object SandboxMagic {

    var enabled = true

    var ready = false

    /**
     * Kept only in memory, so it is empty after each process start. It is a list rather than a
     * set, so one name can be present more than once.
     */
    private val pendingPackages = mutableListOf<String>()

    /**
     * Stays null until downloadFloatApk's download reports completion; after that it points at the
     * private sandbox_float.apk file.
     */
    var sandboxApkFile:File?=null

    // 下载悬浮文件
    fun downloadFloatApk(activity: Activity, apkUrl: String?) {
        // A null or empty URL is logged and nothing is downloaded, so sandboxApkFile keeps its
        // previous value.
        if (apkUrl.isNullOrEmpty()) {
            LogUtil.log(this, "沙盒悬浮窗下载失败！》》》ApkUrl=$apkUrl")
            return
        }
        // getDir creates the private directory if it is missing, so the target path always has an
        // existing parent.
        val apkFile = File(activity.getDir("sandbox_float_apk", Context.MODE_PRIVATE), "sandbox_float.apk")
        // The download chain gets the target path, the URL and a callback. Only onComplete has an
        // effect, so errors and progress leave sandboxApkFile unchanged.
        tn2.OooOOO0().OooOO0o(activity).OooOOOo(apkFile.absolutePath).OooOo0O(apkUrl).OooOOOO(object : DownloadCallback {
            override fun onTick(task: DownloadTask) {
            }

            override fun onProgress(task: DownloadTask) {
            }

            override fun onComplete(task: DownloadTask) {
                sandboxApkFile = apkFile
            }

            override fun onError(task: DownloadTask) {
            }
        }).OooOOoo()
    }

    // 生命周期
    fun addLifecycleCallback() {
        SqBoxCore.get().addAppLifecycleCallback(AppLifecycleCallback())
    }

    // 保存包数据，替换同包名的旧记录
    fun saveBeanData(packageName: String?, bean: BeanSandboxInit.BeanData) {
        // A null package name saves nothing. Otherwise the bean is stamped with the name before
        // saving, so findBeanData can match it later.
        if (packageName != null) {
            bean.packageName = packageName
            val list = AppConfig.getInstance().getSandboxBeanList()
            // Every older record with the same name is removed and the new bean is appended, so
            // each package keeps at most one record. A replaced record therefore moves to the end
            // of the list.
            val newList = ArrayList(list.filter { it.packageName != packageName })
            newList.add(bean)
            AppConfig.getInstance().setSandboxBeanList(newList)
        }
    }

    // 扩展应用是否需要更新
    fun needUpdateExt(context: Context, updateInfo: BeanSandboxSdkInfo.BeanInfo): Boolean {
        val installed = PackageUtil.isInstalled(context, "com.a3733.zbyxh.ext")
        val belowMinVersion = AppUtils.getAppVersionCode("com.a3733.zbyxh.ext") < 1100
        val belowNewVersion = AppUtils.getAppVersionCode("com.a3733.zbyxh.ext") < updateInfo.version
        // Returns true only when the ext package is installed and its version code is both below
        // 1100 and below the offered version. For example, installed 1050 with offered 1080 gives
        // true, while installed 1150 gives false whatever is offered.
        return installed && belowMinVersion && belowNewVersion
    }

    // 删除包命令
    fun sendDeleteAppCmd(packageName: String) {
        try {
            // Explicit service intent to the ext package carrying the deleteApp command and the
            // package name.
            val intent = Intent("ACTION_SQSS_EXT_CMD").apply {
                `package` = "com.a3733.zbyxh.ext"
                putExtra("CMD", "deleteApp")
                putExtra("packageName", packageName)
            }

            Utils.getApp().startService(intent)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // 请求测试包
    fun requestTestPackage(activity: Activity) {
        // Only the onSuccess path continues to the asset copy and install; a failure does nothing.
        at0.o00O00OO().o00O0o0O(activity, "com.example.foza.test3", object : RequestPermissionCallback {
            override fun onSuccess() {
                installTestApkFromAssets(activity)
            }

            override fun onFailure() {}
        })
    }

    // 包删除
    fun onPackageDeleted(packageName: String) {
    }

    // 清除用户包记录
    fun clearUserPackage(userName: String, packageName: String?) {
        // userName must be a decimal number, because toInt throws NumberFormatException for
        // anything else.
        SqBoxCore.get().clearPackage(packageName, userName.toInt())
    }

    // 老沙盒迁移包
    fun migrateOldSandboxPackages(context: Context?, callback: SandboxDataImporter.ImportListener) {
        // Reads the pending apps from the older sandbox and passes them straight to importApps,
        // which reports through callback.
        val packages = SandboxDataImporter.getInstance().getPendingApps(context)
        SandboxDataImporter.getInstance().importApps(packages, callback)
    }

    // 迁移包
    fun migratePackageList(oldPackages: List<SandboxDataImporter.OldPackage>, callback: SandboxDataImporter.ImportListener) {
        SandboxDataImporter.getInstance().importApps(oldPackages, callback)
    }

    // 过滤未安装的包
    fun filterUninstalledApps(appInfos: List<SandboxAppInfo>): List<SandboxAppInfo> {
        val installedPackages = getInstalledPackages2()
        // Keeps the entries whose package name is not installed in the sandbox. For example, with
        // a, b and c requested and b installed, the result is a and c.
        return appInfos.filterNot { app -> installedPackages.any { it.packageName == app.packageName } }
    }

    // 获取当前进程名称
    fun getCurrentProcessName(context: Context?): String? {
        // Returns null when context is null, the service is unavailable, no process matches this
        // pid, or the lookup throws.
        return try {
            val pid = android.os.Process.myPid()
            val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val processInfoList = am?.runningAppProcesses
            processInfoList?.find { it.pid == pid }?.processName
        } catch (e: Exception) {
            null
        }
    }

    // 获取包版本码
    fun getPackageVersionCode(packageName: String?): Long {
        // Returns 0 for an empty name, a package missing from the sandbox, or missing package
        // info.
        if (packageName.isNullOrEmpty()) return 0
        if (!isPackageInstalled(packageName)) return 0
        val packageInfo = getPackageInfo2(packageName)
        return packageInfo?.let {
            // From Android P on, longVersionCode is read so the full 64-bit code is used; older
            // releases only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.longVersionCode
            } else {
                it.versionCode.toLong()
            }
        } ?: 0
    }

    // 获取已安装的包
    fun getInstalledPackages2(): List<PackageInfo> {
        return try {
            // The list is sorted in place with PackageInfoComparator when present. Both a null
            // result and an exception give an empty list, so callers never get null.
            val packages = SqBoxCore.get().getInstalledPackages(0, 0)
            packages?.sortWith(PackageInfoComparator)
            packages ?: mutableListOf()
        } catch (e: Exception) {
            e.printStackTrace()
            mutableListOf()
        }
    }

    // 老沙盒
    fun getOldSandboxPackages(context: Context): List<SandboxDataImporter.OldPackage> {
        return SandboxDataImporter.getInstance().getPendingApps(context)
    }

    // 获取进程名称
    private fun getProcessNameOrThrow(context: Context): String {
        val pid = android.os.Process.myPid()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfoList = activityManager.runningAppProcesses
        // Unlike getCurrentProcessName, this throws instead of returning null when no running
        // process matches this pid.
        return processInfoList.find { it.pid == pid }?.processName ?: throw RuntimeException("processName = null")
    }

    // 获取包信息
    fun getPackageInfo2(packageName: String?): PackageInfo? {
        // Looks the package up in the sandbox's own package manager, not the device's.
        return if (packageName.isNullOrEmpty()) null
        else SqBoxCore.getBPackageManager().getPackageInfo(packageName, 0, 0)
    }

    // 已安装的包，按记录的包名排序
    fun getManagedPackages(): List<PackageInfo> {
        val packages = AppConfig.getInstance().getSandboxPackages()
        // Installed packages are ordered by their position in the recorded list. Names missing
        // from that list get index -1 and come first, because sortedBy is stable. For example,
        // with recorded [b, a] and installed [a, c, b], the result is [c, b, a].
        return getInstalledPackages2().sortedBy { packages.indexOf(it.packageName) }
    }

    // 安装包文件
    fun installApkFile(apkFile: File?, flag: Int) {
        // Installs into the sandbox with user id 0. The message is logged, and the source file is
        // deleted whether or not the install succeeded; only an exception leaves the file in
        // place.
        if (apkFile == null) return
        try {
            val result: InstallResult? = SqBoxCore.get().installPackageAsUser(apkFile, 0)
            result?.msg?.let { LogUtil.log(this, it) }
            apkFile.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 沙盒目录
    fun getSandboxPath(): String = Utils.getApp().getDir("sqbox", Context.MODE_PRIVATE).absolutePath

    // 获取用户ID
    fun getUserIdFromDataDir(dataDir: String): String {
        return "0"
    }

    // 查找包数据
    fun findBeanData(packageName: String?): BeanSandboxInit.BeanData? {
        return AppConfig.getInstance().getSandboxBeanList().find { it.packageName == packageName }
    }

    // 初始化沙盒
    fun initSandbox(app: Context) {
        try {
            // The base context hook is attached first and the lifecycle callback is registered
            // afterwards. Any exception is printed and swallowed, so app start continues even if
            // the sandbox fails to attach.
            SqBoxCore.get().doAttachBaseContext(app, BaseContextHook())
            addLifecycleCallback()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 安装测试包
    fun installTestApkFromAssets(activity: Activity) {
        // Copies the bundled test APK into a private temp file and then installs it. The file is
        // deleted first so the copy never appends to stale content.
        try {
            val file = File(activity.getDir("temp_apk", Context.MODE_PRIVATE), "temp-test.apk")
            if (file.exists()) file.delete()
            val fos = FileOutputStream(file)
            val open = activity.assets.open("test3-release.apk")
            val bArr = ByteArray(1024)
            while (true) {
                val read = open.read(bArr)
                // read returns -1 at end of stream, so any value of 0 or less ends the copy.
                if (read <= 0) break
                fos.write(bArr, 0, read)
            }
            open.close()
            fos.close()
            // installApkFile deletes the temp file after installing, so the copy does not stay on
            // disk.
            installApkFile(file, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 安装包
    fun installPackage(packageName: String, isCopyApk: Boolean, callback: (Boolean, String) -> Unit, flag: Int) {
        // Installs an already present package by name. Only a successful result records it as
        // managed and posts w63.
        val result = SqBoxCore.get().installPackageAsUser(packageName, 0)
        if (result.success) {
            addManagedPackage(packageName)
            EventTracker.get().post(w63(packageName))
        }
        // A null or empty message is replaced with an empty string, so the callback always gets a
        // non-null String.
        if (TextUtils.isEmpty(result.msg)) result.msg = ""
        callback(result.success, result.msg)
    }

    // 安装包文件
    fun installApkFromPath(apkPath: String, callback: (Boolean, String) -> Unit, flag: Int) {
        val result = SqBoxCore.get().installPackageAsUser(File(apkPath), 0)
        if (result.success) {
            // The package name is read from the APK file after installing. The w63 event is posted
            // even if that name is null, but only a non-null name is recorded.
            val apkInfo = AppUtils.getApkInfo(apkPath)
            apkInfo?.packageName?.let {
                addManagedPackage(it)
            }
            EventTracker.get().post(w63(apkInfo?.packageName))
        }
        if (TextUtils.isEmpty(result.msg)) result.msg = ""
        callback(result.success, result.msg)
    }

    // 判断是否支持64位架构
    fun isSupportedAbi(applicationInfo: ApplicationInfo): Boolean {
        val sourceFile = File(applicationInfo.sourceDir)
        val abiUtils = AbiUtils(sourceFile)
        // Accepted when the APK has no native libraries or contains 64-bit ones. For example, an
        // APK with only 32-bit libraries is rejected.
        return abiUtils.isEmptyAib() || abiUtils.is64Bit()
    }

    // 包是否在运行
    fun isPackageRunning(userName: String, packageName: String?): Boolean {
        return false
    }

     // 包是否待更新
    fun isPendingPackage(packageName: String?): Boolean {
        // A null name is never pending. Otherwise this checks for at least one matching entry in
        // the in-memory list.
        return packageName?.let { pendingPackages.contains(it) } ?: false
    }

    // 检查是需要更新待处理的更新
    fun hasPendingUpdate(packageName: String?): Boolean {
        return false
    }

     // 是否低版本
    fun isOlderVersion(packageName: String?, newVersion: Long): Boolean {
        // False for a null name or a package not installed in the sandbox. For example, installed
        // code 5 with newVersion 7 gives true, and 7 with 7 gives false.
        return packageName?.let {
            if (isPackageInstalled(it)) {
                val packageInfo = getPackageInfo2(it)
                packageInfo?.let {
                    val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        it.longVersionCode
                    } else {
                        it.versionCode.toLong()
                    }
                    versionCode < newVersion
                } ?: false
            } else {
                false
            }
        } ?: false
    }

    // 注册迁移与恢复广播接收器
    fun register(context: Activity) {
        // Both receivers are registered on the given Activity, so their lifetime is bound to that
        // Activity's context.
        context.registerReceiver(MigrateReceiver(), IntentFilter("sqss_sandbox_migrate"))
        context.registerReceiver(RestoreReceiver(), IntentFilter("sqss_sandbox_restore"))
    }

    // 包名是否为测试包或扩展包
    private fun matchesTargetPackage(packageInfo: PackageInfo?): Boolean {
        packageInfo ?: return false
        val pkg = packageInfo.packageName
        // True only for the test package or the ext package; a null PackageInfo gives false.
        return pkg == "com.example.foza.test3" || pkg == "com.a3733.zbyxh.ext"
    }

    // 进程名是否属于指定的子进程
    fun isCoreProcess(context: Context?, processName: String?): Boolean {
        if (TextUtils.isEmpty(processName)) return false

        // A null context always gives false. Otherwise this is a substring test against the suffix
        // list. For example, "com.x:push" matches, while the main process "com.x" does not.
        return context?.let {
            ":core,:push,:downloader,:mini,:QuickFoxVpnServic".split(",").any { it in processName!! }
        } ?: false
    }

    // 包是否已安装
    fun isPackageInstalled(packageName: String?): Boolean {
        return try {
            if (packageName.isNullOrEmpty()) return false
            // An empty name and any lookup exception both give false, so callers can rely on a
            // plain boolean.
            SqBoxCore.get().isInstalled(packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    // 测试包是否安装
    fun isTestPackageInstalled(): Boolean {
        // Checks user 0 only. Unlike getInstalledPackages2, exceptions from the sandbox are not
        // caught here.
        return SqBoxCore.get().getInstalledPackages(0, 0).any { it.packageName == "com.example.foza.test3" }
    }

    // 停止用户包
    fun stopUserPackage(userName: String, packageName: String) {
        if (isPackageRunning(userName, packageName)) {
            SqBoxCore.get().stopPackage(packageName, userName.toInt())
        }
    }

    // 判断是否为特殊进程
    fun isSpecialProcess(context: Context?): Boolean {
        // The context argument is not consulted; the answer comes only from SqBoxCore's own
        // process checks.
        return SqBoxCore.get().isBlackProcess() || SqBoxCore.get().isServerProcess()
    }

    // 记录包名后在沙盒中启动
    fun launchApp(userName: String, packageName: String?) {
        if (packageName.isNullOrEmpty()) return
        // The package is recorded before launching, so it moves to the front of the managed order
        // even if the launch fails.
        addManagedPackage(packageName)
        SqBoxCore.get().launchApk(packageName, userName.toInt())
    }

    // 创建沙盒
    fun doCreate(app: Context) {
        SqBoxCore.get().doCreate()
    }

    // 记录沙盒包名并保存
    fun addManagedPackage(packageName: String) {
        if (packageName.isEmpty()) return
        val list = AppConfig.getInstance().getSandboxPackages()
        if (!list.contains(packageName)) {
            list.add(packageName)
        }
        // sortedBy on a boolean puts false before true and keeps the order otherwise, so only the
        // given package moves to the front. For example, [a, b, c] with b gives [b, a, c].
        val sortedPackages = list.sortedBy { it != packageName }
        AppConfig.getInstance().setSandboxPackages(sortedPackages)
    }

    // 更新待处理的包
    fun updatePendingPackage(packageName: String?, isInstall: Boolean) {
        if (packageName.isNullOrEmpty()) return
        // Removal drops one matching entry, while install always appends. Two installs followed by
        // one removal leave the package still pending.
        if (!isInstall) {
            pendingPackages.find { it == packageName }?.let {
                pendingPackages.remove(it)
            }
        } else {
            pendingPackages.add(packageName)
        }
    }

    // 启动扩展应用
    fun startExtActivity(activity: Activity, packageName: String?) {
        val intent = Intent()
        // The test package's APK is shared with the ext package as a read-only FileProvider URI,
        // together with its name and version code.
        val mainInfo = SqBoxCore.getBPackageManager().getPackageInfo("com.example.foza.test3", 1, 0)
        val mainAppInfo = mainInfo.applicationInfo!!
        val mainAppSource = mainAppInfo.sourceDir
        val mainApkFile = File(mainAppSource)
        val mainUri = FileProvider.getUriForFile(
            activity, activity.packageName + ".SqFileProvider",
            mainApkFile
        )
        val versionCode = SqBoxCore.getBPackageManager().getPackageInfo("com.example.foza.test3", 1, 0).versionCode
        activity.grantUriPermission("com.a3733.zbyxh.ext", mainUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("float_uri", mainUri)
        intent.putExtra("float_packageName", mainAppInfo.packageName)
        intent.putExtra("float_version_code", versionCode)
        val packageInfo: PackageInfo?
        try {
            //通过包名找到包信息
            packageInfo = SqBoxCore.getBPackageManager().getPackageInfo(packageName, 1, 0)
        } catch (e: Exception) {
            Log.e("bbox", "bbox:ex", e)
            return
        }

        try {
            if (packageName != null) {
                // The target is recorded as managed before the launch attempt, so it moves to the
                // front of the order.
                addManagedPackage(packageName)
            }
            val sourceDir = packageInfo?.applicationInfo?.sourceDir
            //找到apk文件
            val apkFile = File(sourceDir)
            //通过fileprovider  生成uri
            val uri = FileProvider.getUriForFile(
                activity,
                "${activity.getPackageName()}.SqFileProvider",
                apkFile
            )
            //判断是否是系统应用
            val fromSys = !apkFile.absolutePath.contains("/sqbox/data/")
            intent.putExtra("fromSystem", fromSys)
            //添加读取权限
            activity.grantUriPermission("com.a3733.zbyxh.ext", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The explicit component, the new-task flag and the APK URI as data start the ext
            // package's StartActivity with read access to the target APK.
            intent.setComponent(ComponentName("com.a3733.zbyxh.ext", "com.a3733.sanbox.ext.StartActivity"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setData(uri)
            intent.putExtra("packageName", packageInfo?.packageName)
            intent.putExtra("gameVersionCode", packageInfo?.versionCode)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 包删除
    fun removePackageRecord(packageInfo: PackageInfo?) {
        packageInfo?.let {
            // The user id is derived from the data directory and passed on to
            // uninstallUserPackage.
            val dataDir = it.applicationInfo!!.dataDir
            val userName = getUserIdFromDataDir(dataDir)
            val packageName = it.packageName
            uninstallUserPackage(userName, packageName)
        }
    }

    // 卸载用户包
    fun uninstallUserPackage(userName: String, packageName: String) {
        // A package not installed in the sandbox is skipped entirely, so its record and the ext
        // package are left untouched.
        if (!isPackageInstalled(packageName)) return

        // Order: uninstall from the sandbox, drop the name from the stored list, post w63 for
        // listeners, then tell the ext package to delete its copy.
        SqBoxCore.get().uninstallPackageAsUser(packageName, userName.toInt())
        val list = AppConfig.getInstance().getSandboxPackages()
        if (list.contains(packageName)) {
            list.remove(packageName)
        }
        AppConfig.getInstance().setSandboxPackages(list)
        EventTracker.get().post(w63(packageName))
        onPackageDeleted(packageName)
        sendDeleteAppCmd(packageName)
    }

    // 卸载包
    fun uninstallAppInfo(appInfo: SandboxAppInfo) {
        // Same flow as removePackageRecord, starting from a SandboxAppInfo.
        val dataDir = appInfo.packageInfo.applicationInfo!!.dataDir
        val userName = getUserIdFromDataDir(dataDir)
        val packageName = appInfo.packageName
        uninstallUserPackage(userName, packageName)
    }

    // 校验包签名是否与license一致
    fun verifySignature(packageName: String?, license: String?): Boolean {
        // An empty or null license skips the check and passes. A null or empty package name, or a
        // package with no signatures, fails.
        if (TextUtils.isEmpty(license)) return true

        val packageInfo = if (packageName.isNullOrEmpty()) null
        else SqBoxCore.getBPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES, 0)
        val signature = packageInfo?.signatures?.firstOrNull() ?: return false
        // Compares the license with the MD5 hex string of the first signature's bytes, ignoring
        // case.
        return license!!.equals(
            EncryptUtils.encryptMD5ToString(signature.toByteArray()),
            ignoreCase = true
        )
    }

    // 加载老沙盒的包并迁移
    fun migrateAll(context: Context?) {
        // Each old app is migrated in turn, and the old records are removed only after the loop.
        // An exception in any migrate call therefore leaves every old record in place.
        val oldPackages = SandboxDataImporter.getInstance().getPendingApps(context)
        for (oldPackage in oldPackages) {
            oldPackage.migrate(context)
            Log.e("va", "va:label:" + oldPackage.getLabel() + "," + oldPackage.getPackageName())
        }
        Log.e("va", "va:oldPackages:" + oldPackages.size)
        SandboxDataImporter.getInstance().removeOldPackages(oldPackages)
    }

}
