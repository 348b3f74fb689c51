/*
 * Turns the online-game response into one flat list for the activity's adapter. The hot block goes
 * in whole as a single row. Each game of the newest block, then each game of the discount block,
 * becomes its own row. The first row of each block carries that block's header title. Errors go to
 * the activity's state view.
 */
package com.a3733.gamebox.ui.index;

import com.a3733.gamebox.api.ApiCallback;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanOnline;

import java.util.ArrayList;
import java.util.List;

class OnlineGameCallback extends ApiCallback<JBeanOnline> {

    final OnlineGameActivity activity;

    OnlineGameCallback(OnlineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String msg) {
        activity.stateView.onNg(code, msg);
    }

    @Override
    public void onSuccess(JBeanOnline bean) {
        JBeanOnline.DataBean dataBean = bean.getData();
        BeanCommon hot = dataBean.getHot();

        List<BeanCommon> apiResult = new ArrayList<>();
        // The hot block is kept as one row, not split per game.
        if (hot != null)
            apiResult.add(hot);

        BeanCommon newest = dataBean.getNewest();
        if (newest != null) {
            List<BeanGame> gameList = newest.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                for (int i = 0, size = gameList.size(); i < size; i++) {
                    // Each game gets a fresh wrapper that copies the block's extra id and text, so
                    // every row keeps its block's data.
                    BeanCommon common = new BeanCommon();
                    common.setExtraId(newest.getExtraId());
                    common.setText1(newest.getText1());
                    BeanGame game = gameList.get(i);
                    // Only index 0 gets the header title. For example, a block with three games
                    // yields three rows, and only the first is titled.
                    if (i == 0) {
                        game.setHeaderTitle(newest.getHeaderTitle());
                    }
                    common.setGame(game);
                    apiResult.add(common);
                }
            }
        }

        // Split the same way as the newest block and appended after it, so the order is hot, then
        // newest, then discount.
        BeanCommon discount = dataBean.getDiscount();
        if (discount != null) {
            List<BeanGame> gameList = discount.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                for (int i = 0, size = gameList.size(); i < size; i++) {
                    BeanCommon common = new BeanCommon();
                    common.setExtraId(discount.getExtraId());
                    common.setText1(discount.getText1());
                    BeanGame game = gameList.get(i);
                    if (i == 0) {
                        game.setHeaderTitle(discount.getHeaderTitle());
                    }
                    common.setGame(game);
                    apiResult.add(common);
                }
            }
        }

        // setItems replaces whatever the adapter held, since this response carries no page number.
        activity.adapter.setItems(apiResult);
        // Passes false where the paged callbacks pass whether the page had items.
        activity.stateView.onOk(false, "");
    }

} // end class
