/*
 * Handles one page of H5 games. Both callbacks return early once the fragment is destroyed. Unlike
 * the other paged callbacks, the replace-or-append choice reads the fragment's counter at response
 * time instead of a page passed in.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanH5Game;
import com.a3733.gamebox.bean.JBeanH5Game;

import java.util.List;

class TabH5GameCallback extends ApiCallback<JBeanH5Game> {

    final TabH5GameFragment fragment;

    TabH5GameCallback(TabH5GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String msg) {
        if (fragment.destroyed)
            return;

        fragment.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanH5Game bean) {
        if (fragment.destroyed)
            return;

        JBeanH5Game.DataBean dataBean = bean.getData();
        List<BeanH5Game> gameList = dataBean.getList();

        if (gameList != null) {
            // The list replaces the rows while the counter is 1 and is appended after that.
            fragment.adapter.addItems(gameList, fragment.currentPage == 1);
            fragment.currentPage++;
            fragment.stateView.onOk(gameList.size() > 0, bean.getMsg());
        } else {
            // A null list is reported like an empty page, and the counter stays where it was.
            fragment.stateView.onOk(false, bean.getMsg());
        }
    }

} // end class
