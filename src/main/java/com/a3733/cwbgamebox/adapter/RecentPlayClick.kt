/*
 * Forwards a tapped home-index entry to ActionRouter as is: its actionCode, its id as extraId and
 * its header title as text1, with no login or code checks.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.util.ActionRouter

class RecentPlayClick(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter
) : () -> Unit {
    override fun invoke() {
        val actionBean = BeanAction()
        actionBean.actionCode = bean.actionCode
        actionBean.extraId = bean.id
        actionBean.text1 = bean.headerTitle
        ActionRouter.handle(adapter.mActivity, actionBean)
    }
}
