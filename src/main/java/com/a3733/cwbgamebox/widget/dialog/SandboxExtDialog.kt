/*
 * Dialog shown after the extension plugin is uninstalled. It shows the server's update_msg, or a
 * default install hint when that is empty, and a single 知道了 button.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import com.a3733.cwbgamebox.bean.BeanSandboxSdkInfo
import com.a3733.gamebox.widget.dialog.CommonDialog

/**
 * 沙盒扩展插件（com.a3733.zbyxh.ext）卸载后的提示：说明新版本，沙盒应用要等装上新版插件后再打开
 */
class SandboxExtDialog(activity: Activity, info: BeanSandboxSdkInfo.BeanInfo) : CommonDialog(activity) {

    init {
        setTitle("辅助插件已卸载")
        setMsg(if (info.update_msg.isNullOrEmpty()) "请安装新版本辅助插件后再打开沙盒应用。" else info.update_msg)
        setPositive("知道了", null)
    }
}
