/*
 * Sets up the "more" button of online-game list sections. Each button is shown with the text
 * "查看更多", and a click opens BtnBtGameListActivity with the item's extraId and text1.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.adapter.BtnMoreListener;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.ui.index.OnlineGameActivity;

public class OnlineGameSjwItemCallback implements BtnMoreListener {
    final OnlineGameActivity activity;

    public OnlineGameSjwItemCallback(OnlineGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
        btnMore.setText("查看更多");
        btnMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View btnMore) {
        // extraId and text1 are the fields that OnlineGameSjwDataCallback copies onto each wrapped
        // game item.
        BtnBtGameListActivity.start(activity.context, bean.getExtraId(), bean.getText1());
    }
}
