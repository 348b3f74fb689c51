/*
 * Callback for one page of the user's own listings in TabMyTradeChildFragment, filling
 * tradeAdapter. It returns early once the fragment is closed. Otherwise success fills the list and
 * moves the shared page counter forward, and failure hands the code and message to stateView.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;

import java.util.List;

/**
 * Pages through the user's own trades (我的出售).
 */
class TradeListCallback extends ApiCallback<JBeanXiaoHaoTrade> {

    final TabMyTradeChildFragment fragment;

    TradeListCallback(TabMyTradeChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        if (fragment.closed) return;
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanXiaoHaoTrade bean) {
        if (fragment.closed) return;
        List<BeanXiaoHaoTrade> list = bean.getData().getList();
        // Page 1 replaces the rows, later pages append.
        fragment.tradeAdapter.addItems(list, fragment.page == 1);
        // The counter moves only after the rows are placed, so the replace check above still sees
        // the requested page.
        fragment.page++;
        fragment.stateView.onOk(list.size() > 0, bean.getMsg());
    }
}
