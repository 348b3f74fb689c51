/*
 * Applies one loaded page to BtnCrackGameSjwListFragment. The page number decides the adapter
 * flag, currentPage advances for the next onLoadMore, and the list is told whether any games came
 * back. A failure passes the code and message to the list instead.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class BtnCrackGameSjwPageCallback extends ApiCallback<JBeanGameList> {

    final BtnCrackGameSjwListFragment fragment;
    final int page;

    BtnCrackGameSjwPageCallback(BtnCrackGameSjwListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList jObject) {
        List<BeanGame> gameList = jObject.getData().getList();
        fragment.adapter.addItems(gameList, page == 1);
        fragment.currentPage++;
        fragment.recyclerView.onOk(gameList.size() > 0, jObject.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

}
