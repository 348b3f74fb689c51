/*
 * Handles the reply to the downloaded-games request that BtnBtGameSjwListFragment makes on
 * refresh. It stores a header row on the fragment or clears it, then loads the current page either
 * way.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class BtnBtGameSjwHeaderCallback extends ApiCallback<JBeanGameList> {

    final BtnBtGameSjwListFragment fragment;

    BtnBtGameSjwHeaderCallback(BtnBtGameSjwListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanGameList jObject) {
        // The header only exists when the reply has at least one game; a null or empty list falls
        // to the else branch.
        List<BeanGame> gameList = jObject.getData().getList();
        if (gameList != null && !gameList.isEmpty()) {
            fragment.header = new BeanGame();
            // view type of the header row
            fragment.header.setViewType(1112);
            fragment.header.setGameList(jObject.getData().getList());
        } else {
            fragment.header = null;
        }
        fragment.loadPage(fragment.currentPage);
    }

    @Override
    public void onError(int code, String msg) {
        // A failed header request leaves no header, so page 1 shows only the normal list, but the
        // page still loads.
        fragment.header = null;
        fragment.loadPage(fragment.currentPage);
    }

}
