/*
 * Receives the message list requested by HomeStrategyFragment and passes it to the fragment's
 * adapter. It then advances the fragment's page counter, which the next load-more request sends.
 */
package com.a3733.gamebox.tab.fragment.home;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanNewsMessageList;
import com.a3733.gamebox.bean.JBeanNewsMessage;

import java.util.List;

class StrategyCallback extends ApiCallback<JBeanNewsMessage> {
    final HomeStrategyFragment fragment;

    StrategyCallback(HomeStrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanNewsMessage jBean) {
        JBeanNewsMessage.DataBean data = jBean.getData();
        // A response without data leaves the list untouched and never calls onOk.
        if (data == null) {
            return;
        }
        List<BeanNewsMessageList> list = data.getList();
        data.getHotTitle();
        data.getHotList();

        if (list != null) {
            // The flag is true only when page is 1, which marks the first page after a refresh.
            fragment.adapter.addItems(list, fragment.page == 1);
            fragment.recyclerView.onOk(list.size() > 0, null);
            fragment.page++;
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        // When the fragment's closed flag is set, the error is dropped and the list view is not
        // touched.
        if (fragment.closed) return;
        fragment.recyclerView.onNg(errorCode, msg);
    }
}
