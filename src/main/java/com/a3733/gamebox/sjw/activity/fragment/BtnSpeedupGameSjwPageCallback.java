package com.a3733.gamebox.sjw.activity.fragment;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Applies one speed-up page to BtnSpeedupGameSjwListFragment. On success it adds the games with a
 * flag set only for page 1, advances currentPage and reports whether the page had games. On
 * failure it passes the error code and message to the list.
 */
class BtnSpeedupGameSjwPageCallback extends ApiCallback<JBeanGameList> {

    final BtnSpeedupGameSjwListFragment fragment;
    final int page;

    BtnSpeedupGameSjwPageCallback(BtnSpeedupGameSjwListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList jBeanGameList) {
        List<BeanGame> gameList = jBeanGameList.getData().getList();
        fragment.adapter.addItems(gameList, page == 1);
        fragment.currentPage++;
        fragment.recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

}
