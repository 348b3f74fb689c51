/*
 * Callback for one page of the user's accounts in XiaoHaoChooseAccountActivity. Success puts the
 * rows into the activity's adapter, advances its page counter and tells the recycler whether any
 * rows came. Failure passes the code and message to the recycler.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;

import java.util.List;

/**
 * Pages through the user's accounts of the chosen game.
 */
class XiaoHaoListCallback extends ApiCallback<JBeanXiaoHaoChooseAccount> {

    final XiaoHaoChooseAccountActivity activity;

    XiaoHaoListCallback(XiaoHaoChooseAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoChooseAccount bean) {
        List<XiaoHaoAccountBean> list = bean.getData().getList();
        // Page 1 replaces the rows, later pages append.
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        // An empty page passes false to onOk, as in the other list callbacks here, and page still
        // advances.
        activity.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }
}
