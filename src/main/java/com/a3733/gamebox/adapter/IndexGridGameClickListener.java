/*
 * Routes a tap on an index grid tile by the game's view type. The tile is handled only after the
 * adapter's click-speed check passes.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventTracker;
import cn.melsavio.libraries.util.ActivityUtil;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

class IndexGridGameClickListener implements View.OnClickListener {
    final IndexAdapter.GridGameHolder holder;
    final BeanGame game;

    IndexGridGameClickListener(IndexAdapter.GridGameHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        // Returns early when the adapter reports the click as too fast.
        if (holder.adapter.isClickTooFast())
            return;
        // Type 10 posts the tab_rank event, type 11 opens the topic game screen with the item's
        // zhuanti info, and type 12 opens the subscribe game screen. Any other type falls through
        // and does nothing.
        switch (game.getViewType()) {
            case 10:
                EventTracker.getInstance().post("tab_rank");
                break;
            case 11:
                // Only the zhuanti info is passed; the two trailing arguments are null.
                TabZhuantiGameActivity.start(holder.adapter.activity, game.getBeanZhuanti().getInfo(), null, null);
                break;
            case 12:
                ActivityUtil.start(holder.adapter.activity, BtnSubscribeGameActivity.class);
                break;
        }
    }
}
