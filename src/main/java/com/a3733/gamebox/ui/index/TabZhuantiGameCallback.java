/*
 * Receives one page of a topic's games and writes the result back into TabZhuantiGameActivity's
 * adapter, page counter and list state.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuantiContent;

import java.util.List;

/**
 * Adds one page of a topic's games; page 1 replaces the existing items.
 */
class TabZhuantiGameCallback extends ApiCallback<JBeanZhuantiContent> {

    final TabZhuantiGameActivity activity;
    final int page;

    TabZhuantiGameCallback(TabZhuantiGameActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanZhuantiContent jObject) {
        List<BeanGame> list = jObject.getData().getList();
        activity.adapter.addItems(list, page == 1);
        // The activity's counter moves on only after a success, so a failed page is asked for
        // again on the next load more.
        activity.page++;
        // An empty page tells the list there is nothing more to load.
        activity.recyclerView.onOk(list.size() > 0, jObject.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
