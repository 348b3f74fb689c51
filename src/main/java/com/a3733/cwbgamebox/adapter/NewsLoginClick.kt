/*
 * Routes a tapped home-index entry through ActionRouter when the user is logged in or the action
 * code is 17. Otherwise it starts LoginActivity for a result instead.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionRouter
import com.a3733.gamebox.analytics.UserManager as UserSession

class NewsLoginClick(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter
) : () -> Unit {
    override fun invoke() {
        // Code 17 skips the login check, so it is routed even for signed-out users.
        if (UserSession.getInstance().isLoggedIn()
            || bean.actionCode == 17
        ) {
            val actionBean = BeanAction()
            actionBean.actionCode = bean.actionCode
            actionBean.extraId = bean.id
            actionBean.text1 = bean.headerTitle
            ActionRouter.handle(adapter.mActivity, actionBean)
        } else {
            // Only login is started here; this class does not route the tapped entry afterwards.
            LoginActivity.startForResult(adapter.mActivity)
        }
    }
}
