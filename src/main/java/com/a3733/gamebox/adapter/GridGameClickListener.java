/*
 * Routes a click on a grid entry according to the game's view type, after dropping clicks the
 * adapter flags as too fast.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

class GridGameClickListener implements View.OnClickListener {
    final IndexSjwAdapter.GridGameHolder holder;
    final BeanGame game;

    GridGameClickListener(IndexSjwAdapter.GridGameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    public void onClick(View v) {
        if (this.holder.adapter.isClickTooFast()) {
            return;
        }
        // Type 10 only sends the "tab_rank" event, type 11 starts TabZhuantiGameActivity, type 12
        // starts BtnSubscribeGameActivity, and any other type does nothing.
        int viewType = this.game.getViewType();
        switch (viewType) {
            case 10:
                EventTracker.getInstance().send("tab_rank");
                break;
            case 11:
                // For type 11, getBeanZhuanti must return non-null or this throws
                // NullPointerException; the last two arguments are passed as null.
                TabZhuantiGameActivity.start(this.holder.adapter.activity,
                        this.game.getBeanZhuanti().getInfo(), null, null);
                break;
            case 12:
                ActivityUtil.start(this.holder.adapter.activity, BtnSubscribeGameActivity.class);
                break;
        }
    }
}
