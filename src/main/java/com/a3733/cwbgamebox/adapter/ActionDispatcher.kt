/*
 * Turns a tapped home-index entry into navigation: action code 1041 opens SecondClassifyActivity
 * with extractId, cateId and the header title, while every other code becomes a BeanAction sent to
 * ActionRouter.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.util.ActionRouter

class ActionDispatcher(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter
) : () -> Unit {
    override fun invoke() {
        val actionBean: BeanAction
        if (bean.actionCode == 1041) {
            SecondClassifyActivity.start(
                adapter.mActivity, bean.extractId,
                bean.cateId, bean.headerTitle
            )
            // Returning here keeps code 1041 from also reaching ActionRouter below.
            return
        }
        if (bean.actionCode == 5 || bean.actionCode == 12 || bean.actionCode == 1047) {  // 这几类跳转使用 extractId
            actionBean = BeanAction()
            actionBean.actionCode = bean.actionCode
            actionBean.extraId = bean.extractId
            actionBean.text1 = bean.headerTitle
            ActionRouter.handle(adapter.mActivity, actionBean)
        } else {
            // The two router branches differ only in what fills extraId: id here, extractId above.
            // For example, code 5 sends extractId and code 3 sends id.
            actionBean = BeanAction()
            actionBean.actionCode = bean.actionCode
            actionBean.extraId = bean.id
            actionBean.text1 = bean.headerTitle
            ActionRouter.handle(adapter.mActivity, actionBean)
        }
    }
}
