/*
 * Callback for one page of the user's purchase orders in TabMyTradeChildFragment. Both paths stop
 * when the fragment is closed. Success writes the rows into orderAdapter, advances the fragment's
 * shared page counter and reports to stateView, while failure only reports.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder$OrderBean;
import com.a3733.gamebox.bean.JBeanXiaoHaoOrder;

import java.util.List;

/**
 * Pages through the user's orders (我的购买).
 */
class OrderListCallback extends ApiCallback<JBeanXiaoHaoOrder> {

    final TabMyTradeChildFragment fragment;

    OrderListCallback(TabMyTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        if (fragment.closed) return;
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoOrder bean) {
        if (fragment.closed) return;
        List<JBeanXiaoHaoCreateOrder$OrderBean> list = bean.getData().getList();
        // Page 1 replaces the rows, later pages append.
        fragment.orderAdapter.addItems(list, fragment.page == 1);
        fragment.page++;
        fragment.stateView.onOk(list.size() > 0, bean.getMsg());
    }
}
