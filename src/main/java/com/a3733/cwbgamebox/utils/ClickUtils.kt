package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.view.View

import com.a3733.gamebox.analytics.StatisticsManager
import com.a3733.gamebox.analytics.UserManager
import com.a3733.gamebox.ui.account.LoginActivity

/**
 * 带统计的点击：连点只算一次，先按 clickId 记一次点击；needLogin 时未登录先去登录页，不执行 block。
 */
object ClickUtils {

    @JvmStatic
    fun setClick(view: View, clickId: String?, needLogin: Boolean = false, block: () -> Unit) {
        view.setOnClickListener {
            if (ViewUtil.isFastClick()) return@setOnClickListener
            val activity = view.context as? Activity
            StatisticsManager.getInstance().onClick(activity, clickId)
            if (needLogin && !UserManager.getInstance().isLogin()) {
                if (activity != null) LoginActivity.startForResult(activity)
                return@setOnClickListener
            }
            block()
        }
    }
}

fun View.onStatClick(clickId: String?, needLogin: Boolean = false, block: () -> Unit) =
    ClickUtils.setClick(this, clickId, needLogin, block)
