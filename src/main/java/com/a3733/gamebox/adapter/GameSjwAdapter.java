/*
 * Adapts GameAdapter for the BT and speed-up game lists by choosing a row holder for each view
 * type and wiring every game row to its own click listener. View type 1111 gets a divider holder,
 * the recently-played type is left to GameAdapter, and every other type becomes a game row bound
 * through GameRowHolder.bindGame with no download or GM listener.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

/**
 * Game list of the BT and speed-up pages: GameAdapter's row types (the gray divider 1111 and the
 * 最近在玩 strip 1112 that the BT page puts first for a logged-in user), with game rows that open
 * the game.
 */
public class GameSjwAdapter extends GameAdapter {

    public GameSjwAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1111:
                return new GameSjwViewHolder(this, inflate(parent, R.layout.item_line_gray_10dp));
            case VIEW_TYPE_RECENTLY_PLAY:
                return super.onCreate(parent, viewType);
            default:
                // Any type not matched above, including 0, falls here, so a new row type needs its
                // own case before this default.
                return new ViewHolder(this, inflate(parent, R.layout.item_game));
        }
    }

    static class ViewHolder extends GameRowHolder {
        final GameSjwAdapter adapter;

        ViewHolder(GameSjwAdapter adapter, View view) {
            super(adapter, view);
            this.adapter = adapter;
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            bindGame(item, null, null, new GameSjwItemClickListener(this, item));
        }
    }
}
