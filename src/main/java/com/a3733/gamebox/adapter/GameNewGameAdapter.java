/*
 * addItems and getViewType work as a pair. A cleared load of three or more games moves the first
 * three into topGames and leaves a blank BeanGame at index 0, which getViewType turns into the
 * header while topGames is non-empty. Rows of view type 12 that carry a game list become a
 * subscribe strip. Everything else, including type 12 without a list, is an ordinary game row.
 * Later pages are appended unchanged, so the header stays until the next cleared load.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 新游 list: page 1's first three games head the list as a top-three card; rows of view type 12
 * carry upcoming games to pre-order (their "更多" opens the pre-order page); the rest are game rows
 * with download or GM buttons.
 */
public class GameNewGameAdapter extends HMBaseAdapter<BeanGame> {

    static final int TYPE_HEADER = 1;
    static final int TYPE_SUBSCRIBE = 12;

    /**
     * Filled only by a cleared load of at least three games and emptied at every cleared load, so
     * a first page of fewer than three gives no header.
     */
    final List<BeanGame> topGames = new ArrayList<>();

    public GameNewGameAdapter(Activity context) {
        super(context);
    }

    /**
     * A fresh page with at least three games hands them to the header and puts a blank game in
     * their place at index 0. The caller's list is changed in place.
     */
    @Override
    public void addItems(List<BeanGame> datas, boolean clear) {
        // For example, a first page of 10 games puts games 0 to 2 into topGames, leaving 7, then
        // adds the blank game in front for 8 rows.
        if (clear) {
            topGames.clear();
            if (datas != null && datas.size() >= 3) {
                topGames.add(datas.remove(0));
                topGames.add(datas.remove(0));
                topGames.add(datas.remove(0));
                // The blank game only holds position 0 for the header. HeaderHolder binds from
                // topGames, and getViewType does not read this item while topGames is filled.
                datas.add(0, new BeanGame());
            }
        }
        super.addItems(datas, clear);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        // After a cleared load of fewer than three games, topGames is empty and row 0 is typed
        // like any other row.
        if (position == 0 && !topGames.isEmpty()) {
            return TYPE_HEADER;
        }
        // Type 12 without a game list falls back to the ordinary row, so SubscribeViewHolder is
        // never bound to a null list.
        return item.getViewType() == TYPE_SUBSCRIBE && item.getGameList() != null ? TYPE_SUBSCRIBE : 0;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(this, inflate(parent, R.layout.item_a_rank_top_3));
            case TYPE_SUBSCRIBE:
                return new SubscribeViewHolder(this, inflate(parent, R.layout.item_grid_game_layout));
            default:
                return new ViewHolder(this, inflate(parent, R.layout.item_game));
        }
    }

    static class HeaderHolder extends TopThreeHolder {
        final GameNewGameAdapter adapter;

        HeaderHolder(GameNewGameAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            tvRankName.setVisibility(View.GONE);
        }

        @Override
        protected void onBind(int position) {
            bindTop(adapter.activity, adapter.topGames, false);
            // topGames holds exactly three games whenever this holder is bound, because it is only
            // ever filled with three and the header type needs it non-empty.
            ivTop1.setOnClickListener(new GameNewGameTop1ClickListener(this, adapter.topGames.get(0)));
            ivTop2.setOnClickListener(new GameNewGameTop2ClickListener(this, adapter.topGames.get(1)));
            ivTop3.setOnClickListener(new GameNewGameTop3ClickListener(this, adapter.topGames.get(2)));
        }
    }

    /**
     * Upcoming games of one row in a horizontal strip.
     */
    static class SubscribeViewHolder extends HMBaseViewHolder {
        final GameNewGameAdapter adapter;
        final IndexTagView tvHeaderTag;
        final GameSubscribeLayout subscribeLayout;

        SubscribeViewHolder(GameNewGameAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            tvHeaderTag = view.findViewById(R.id.tvHeaderTag);
            subscribeLayout = view.findViewById(R.id.subscribeLayout);
            subscribeLayout.setShowTime(true);
            view.findViewById(R.id.line).setVisibility(View.GONE);
            TextView btnMore = view.findViewById(R.id.btnMore);
            // throttleFirst passes the first tap in each 500 ms window and drops the rest, so a
            // double tap reaches the consumer once.
            RxView.clicks(btnMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new GameNewGameSubscribeConsumer(this, adapter));
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            // A blank header title falls back to 新游预约.
            tvHeaderTag.setText(TextUtils.isEmpty(item.getHeaderTitle()) ? "新游预约" : item.getHeaderTitle());
            subscribeLayout.init(item.getGameList());
        }
    }

    static class ViewHolder extends GameRowHolder {

        ViewHolder(GameNewGameAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            bindGame(item, new GameNewGameDownloadListener(this, item), new GameNewGameGmClickListener(this, item),
                    new GameNewGameItemClickListener(this, item));
        }
    }
}
