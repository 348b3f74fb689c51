/*
 * Reuses GameListAdapter's game rows for the GM page, taking view types straight from each
 * BeanGame and adding a gray divider for 1111. The type field, set through setType, decides in
 * each onBind whether the row gets the download and GM listeners or only the item click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.zbyxh.R;

/**
 * Game list of the GM page. With type GameAdapter.TYPE_GM_GAME an installed game with a GM page
 * shows the GM button (also once its download finishes); view type 1111 is the gray divider.
 */
public class GameSjwListAdapter extends GameListAdapter {

    /**
     * Holds Java's int default of 0 until setType is called; it is read on every bind, so changing
     * it affects only rows bound afterwards.
     */
    int type;

    public GameSjwListAdapter(Activity context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == 1111) {
            return new GameSjwListViewHolder(this, inflate(parent, R.layout.item_line_gray_10dp));
        }
        return new ViewHolder(this, inflate(parent, R.layout.item_game));
    }

    static class ViewHolder extends GameListAdapter.ViewHolder {
        final GameSjwListAdapter adapter;

        ViewHolder(GameSjwListAdapter adapter, View view) {
            super(adapter, view);
            this.adapter = adapter;
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            boolean gm = adapter.type == GameAdapter.TYPE_GM_GAME;
            bindGame(item, gm ? new GameListDownloadListener(this, item) : null,
                    gm ? new GameListGmClickListener(this, item) : null, new GameSjwItemClickListener2(this, item));
        }
    }
}
