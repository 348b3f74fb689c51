/*
 * Applies one page of the ranking list to the fragment. Page 1 also sets the adapter's top mode,
 * background image and colour. Then the games are added, the page counter advances, and the state
 * view learns whether any games came back.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.JBeanGameList.DataBean;

import java.util.List;

class RankListCallback extends ApiCallback<JBeanGameList> {

    final RankListFragment fragment;
    final int page;

    RankListCallback(RankListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        DataBean dataBean = bean.getData();
        List<BeanGame> gameList = dataBean.getList();

        // Header styling arrives only with the first page; later pages leave it as set.
        if (page == 1) {
            fragment.adapter.setTopMode(dataBean.isTopMode());
            fragment.adapter.setTopBgImg(dataBean.getBgImg());
            fragment.adapter.setTopBgColor(dataBean.getBgColor());
        }

        // The flag makes page 1 replace the old rows and later pages append.
        fragment.adapter.addItems(gameList, page == 1);
        fragment.currentPage++;

        fragment.stateView.onOk(gameList.size() > 0, bean.getMsg());
    }

} // end class
