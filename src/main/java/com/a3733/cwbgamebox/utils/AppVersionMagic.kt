/*
 * Opens the update's url through ActivityUtil.openUrl. Nothing happens when info or its url is
 * missing, or when the activity is no longer valid.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ActivityUtil
import com.a3733.gamebox.bean.JBeanUpdateCheck

/**
 * 盒子自身的新版本：首页更新卡片的下载按钮，与“检查更新”一样交给系统打开新版本的下载地址
 */
class AppVersionMagic(private val activity: Activity) {

    fun downloadUpdate(info: JBeanUpdateCheck.DataBean?) {
        if (info == null || info.url.isNullOrEmpty() || ActivityUtil.isInvalid(activity)) return
        ActivityUtil.openUrl(activity, info.url)
    }
}
