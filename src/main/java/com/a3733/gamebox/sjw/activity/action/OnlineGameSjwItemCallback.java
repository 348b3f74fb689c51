package com.a3733.gamebox.sjw.activity.action;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.adapter.BtnMoreListener;
import com.a3733.gamebox.bean.BeanCommon;

/**
 * Adds a "查看更多" button to each section; a click opens the BT list for that section.
 */
class OnlineGameSjwItemCallback implements BtnMoreListener {
    final OnlineGameSjwActivity activity;

    OnlineGameSjwItemCallback(OnlineGameSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
        btnMore.setText("查看更多");
        btnMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View btnMore) {
        // Extra id and text1 of the section pick and title the opened list.
        BtnBtGameSjwListActivity.start(activity.context, bean.getExtraId(), bean.getText1());
    }
}
