/*
 * True when the activity is null or no longer valid, or when no user is logged in; the ball is
 * then hidden.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import cn.melsavio.libraries.util.ActivityUtil
import com.a3733.gamebox.analytics.UserManager

/**
 * 首充券浮球：首充券发到账号上，没有登录时不显示（页面已关闭时也不再显示）
 */
object CouponEntryChecker {

    @JvmStatic
    fun shouldHide(activity: Activity?): Boolean =
        ActivityUtil.isInvalid(activity) || !UserManager.getInstance().isLogin
}
