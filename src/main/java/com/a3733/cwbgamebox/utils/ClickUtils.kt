/*
 * Wraps a view's click listener so that each accepted click is first reported to StatisticsManager
 * under clickId. After that, if needLogin is set and no user is logged in, the click sends the
 * user to LoginActivity; otherwise it runs block. bind, setTrackedClick and onStatClick all
 * forward to setClick, and setTrackedClick never asks for login.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.view.View
import com.a3733.gamebox.analytics.StatisticsManager
import com.a3733.gamebox.analytics.UserManager
import com.a3733.gamebox.ui.account.LoginActivity

/**
 * 点击统计：每次有效点击先按 clickId 上报，需要登录而未登录时去登录，否则执行 block；连点忽略
 */
object ClickUtils {

    @JvmStatic
    fun setClick(view: View, clickId: String?, needLogin: Boolean = false, block: () -> Unit) {
        view.setOnClickListener {
            // The fast-click window is shared by all views, so a second tap anywhere within 500 ms
            // is dropped before it is reported.
            if (ViewUtil.isFastClick()) return@setOnClickListener
            val activity = it.context as? Activity
            StatisticsManager.getInstance().onClick(activity, clickId)
            if (needLogin && !UserManager.getInstance().isLogin) {
                activity?.let { a -> LoginActivity.startForResult(a) }
                return@setOnClickListener
            }
            block()
        }
    }

    @JvmStatic
    fun bind(view: View, clickId: String?, needLogin: Boolean = false, block: () -> Unit) =
        setClick(view, clickId, needLogin, block)

    @JvmStatic
    fun setTrackedClick(view: View, clickId: String?, block: () -> Unit) = setClick(view, clickId, false, block)
}

fun View.onStatClick(clickId: String?, needLogin: Boolean = false, block: () -> Unit) =
    ClickUtils.setClick(this, clickId, needLogin, block)
