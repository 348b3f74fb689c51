/*
 * Every row uses item_game and one holder built on GameRowHolder. On each bind, bindGame gets
 * three listeners made for that game: a download listener that can swap in the GM button, a GM
 * button listener, and a row tap.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.zbyxh.R;

/**
 * Game list of the BT, crack, speed-up and GM pages. An installed game with a GM page shows the GM
 * button, and a row switches to it as soon as its download finishes.
 */
public class GameListAdapter extends HMBaseAdapter<BeanGame> {

    public GameListAdapter(Activity context) {
        super(context);
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_game));
    }

    static class ViewHolder extends GameRowHolder {

        ViewHolder(GameListAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        protected void onBind(int position) {
            final BeanGame item = adapter.getItem(position);
            bindGame(item, new GameListDownloadListener(this, item), new GameListGmClickListener(this, item), v -> {
                // Repeated taps are dropped through isClickTooFast. The discount label joins the
                // shared transition only while it is shown, as in GameItemClickListener.
                if (!adapter.isClickTooFast()) {
                    GameDetailActivity.start(adapter.activity, item, ivGameIcon, null,
                            tvDiscount.isShown() ? tvDiscount : null, null);
                }
            });
        }
    }
}
