/*
 * Receives one page of the game search for XiaoHaoChooseGameActivity and writes it back through
 * the activity's adapter, page counter and recycler view. Success fills the list and advances
 * page, while failure only reports the error to the recycler.
 */
package com.a3733.gamebox.ui.xiaohao;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Pages through the games whose titles match the search box.
 */
class GameListCallback extends ApiCallback<JBeanGameList> {

    final XiaoHaoChooseGameActivity activity;

    GameListCallback(XiaoHaoChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData().getList();
        // Page 1 replaces the rows, later pages append.
        activity.adapter.addItems(list, activity.page == 1);
        activity.page++;
        // onOk is told whether this page had rows, so an empty page 3 passes false while the
        // counter still moves on to 4.
        activity.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }
}
