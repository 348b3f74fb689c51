/*
 * Applies one answer of getTpGames to OtherGameActivity's adapter, paging counter and list state
 * through the activity's fields.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

/**
 * Adds one page of other-platform games; page 1 replaces the existing items.
 */
class OtherGameCallback extends ApiCallback<JBeanGameList> {

    final OtherGameActivity activity;
    /**
     * The page that was requested, used only to decide whether to clear the existing rows.
     */
    final int page;

    OtherGameCallback(OtherGameActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList jObject) {
        List<BeanGame> list = jObject.getData().getList();
        activity.adapter.addItems(list, page == 1);
        // Advanced only on success, so a failed page is requested again with the same number.
        activity.page++;
        // More pages are offered while the answer holds any game; the server's message is passed
        // along too.
        activity.recyclerView.onOk(list.size() > 0, jObject.getMsg());
    }

    @Override
    public void onError(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
