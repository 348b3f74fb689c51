/*
 * Flattens the online-games response into one list for the activity's adapter. The hot block goes
 * in as a single item. Then every game of the newest block, and after that every game of the
 * discount block, gets its own wrapper item. The result is passed to adapter.setItems before
 * listHelper is told the load succeeded, and errors go to listHelper as well.
 */
package com.a3733.gamebox.sjw.activity.action;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanOnline;

import java.util.ArrayList;
import java.util.List;

class OnlineGameSjwDataCallback extends ApiCallback<JBeanOnline> {
    final OnlineGameSjwActivity activity;

    OnlineGameSjwDataCallback(OnlineGameSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errDesc) {
        activity.listHelper.onNg(errCode, errDesc);
    }

    @Override
    public void onSuccess(JBeanOnline bean) {
        JBeanOnline.DataBean dataBean = bean.getData();
        BeanCommon hot = dataBean.getHot();

        // Item order is hot, then newest, then discount. For example, hot present, 3 newest games
        // and 2 discount games give 6 items, with header titles on the games at indexes 1 and 4.
        ArrayList<BeanCommon> list = new ArrayList<>();
        // A missing hot block, a missing block, or a null or empty game list adds nothing.
        if (hot != null) {
            list.add(hot);
        }
        BeanCommon newest = dataBean.getNewest();
        if (newest != null) {
            List<BeanGame> gameList = newest.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                int size = gameList.size();
                for (int i = 0; i < size; i++) {
                    // Each wrapper copies its block's extraId and text1, so every row carries its
                    // block's values.
                    BeanCommon beanCommon = new BeanCommon();
                    beanCommon.setExtraId(newest.getExtraId());
                    beanCommon.setText1(newest.getText1());
                    BeanGame beanGame = gameList.get(i);
                    // Only a block's first game gets the block's header title; this writes onto
                    // the BeanGame object taken from the response.
                    if (i == 0) {
                        beanGame.setHeaderTitle(newest.getHeaderTitle());
                    }
                    beanCommon.setGame(beanGame);

                    list.add(beanCommon);
                }
            }
        }
        BeanCommon discount = dataBean.getDiscount();
        if (discount != null) {
            List<BeanGame> gameList = discount.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                int size = gameList.size();
                for (int i = 0; i < size; i++) {
                    BeanCommon beanCommon = new BeanCommon();
                    beanCommon.setExtraId(discount.getExtraId());
                    beanCommon.setText1(discount.getText1());
                    BeanGame beanGame = gameList.get(i);
                    if (i == 0) {
                        beanGame.setHeaderTitle(discount.getHeaderTitle());
                    }
                    beanCommon.setGame(beanGame);

                    list.add(beanCommon);
                }
            }
        }
        // The adapter receives the full list even when it is empty.
        activity.adapter.setItems(list);
        activity.listHelper.onOk(false, "");
    }
}
