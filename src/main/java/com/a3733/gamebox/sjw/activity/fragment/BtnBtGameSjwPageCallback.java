/*
 * Applies one loaded page to BtnBtGameSjwListFragment. On success it adds the games, advances
 * currentPage and tells the list whether anything came back. On failure it passes the code and
 * message to the list.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class BtnBtGameSjwPageCallback extends ApiCallback<JBeanGameList> {

    final BtnBtGameSjwListFragment fragment;
    final int page;

    BtnBtGameSjwPageCallback(BtnBtGameSjwListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList jObject) {
        List<BeanGame> gameList = jObject.getData().getList();
        if (fragment.header != null && page == 1) {
            // The header is inserted into the returned list itself, so it counts toward
            // gameList.size() below.
            gameList.add(0, fragment.header);
        }
        fragment.adapter.addItems(gameList, page == 1);
        fragment.currentPage++;
        fragment.recyclerView.onOk(gameList.size() > 0, jObject.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

}
