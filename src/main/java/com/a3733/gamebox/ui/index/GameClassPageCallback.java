package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Adds one page to a game class list; page 1 replaces the existing items.
 */
class GameClassPageCallback extends ApiCallback<JBeanGameList> {

    final GameClassListActivity activity;
    final int page;

    GameClassPageCallback(GameClassListActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList jObject) {
        List<BeanGame> gameList = jObject.getData().getList();
        activity.adapter.addItems(gameList, page == 1);
        // Advanced only on success, so a failed page is requested again by the next load-more.
        activity.currentPage++;
        // An empty page reports no more data to the list.
        activity.recyclerView.onOk(gameList.size() > 0, jObject.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

}
