/*
 * Receives one page of games for the category tab. The list replaces the adapter's rows on page 1
 * and is appended otherwise. The fragment's page counter then goes up, and the state view learns
 * whether any games came back.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

class TabCategoryGameListCallback extends ApiCallback<JBeanGameList> {

    final TabCategoryFragment fragment;
    final int page;

    TabCategoryGameListCallback(TabCategoryFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        JBeanGameList.DataBean dataBean = bean.getData();
        List<BeanGame> gameList = dataBean.getList();
        fragment.adapter.addItems(gameList, page == 1);
        // Advancing after each success makes the next load ask for the following page.
        fragment.currentPage++;
        fragment.stateView.onOk(gameList.size() > 0, bean.getMsg());
    }

} // end class
