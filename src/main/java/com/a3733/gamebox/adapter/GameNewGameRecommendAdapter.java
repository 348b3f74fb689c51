/*
 * Turns a list of BeanGame items into two kinds of rows. getViewType picks the pre-order layout
 * only when an item is flagged with type 12 and also carries a game list. Every other item falls
 * back to the shared GameRowHolder game row, including a type-12 item whose list is null. The
 * pre-order holder fills a GameSubscribeLayout from the item's nested list, while the game-row
 * holder hands fresh per-item listeners to bindGame on every bind.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.IndexTagView;
import com.a3733.zbyxh.R;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * Recommended new games: game rows with download or GM buttons, and rows of view type 12 that
 * show upcoming games to pre-order.
 */
public class GameNewGameRecommendAdapter extends HMBaseAdapter<BeanGame> {

    static final int TYPE_SUBSCRIBE = 12;

    public GameNewGameRecommendAdapter(Activity context) {
        super(context);
    }

    @Override
    protected int getViewType(int position, BeanGame item) {
        // Both conditions must hold. For example, a type-12 item with a null game list returns 0,
        // so SubscribeViewHolder never passes null to subscribeLayout.init.
        return item.getViewType() == TYPE_SUBSCRIBE && item.getGameList() != null ? TYPE_SUBSCRIBE : 0;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SUBSCRIBE) {
            // The pre-order row reuses the grid game layout; the constructor then hides that
            // layout's divider line.
            return new SubscribeViewHolder(this, inflate(parent, R.layout.item_grid_game_layout));
        }
        return new ViewHolder(this, inflate(parent, R.layout.item_game));
    }

    static class SubscribeViewHolder extends HMBaseViewHolder {
        final GameNewGameRecommendAdapter adapter;
        final IndexTagView tvHeaderTag;
        final GameSubscribeLayout subscribeLayout;

        SubscribeViewHolder(GameNewGameRecommendAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            tvHeaderTag = view.findViewById(R.id.tvHeaderTag);
            subscribeLayout = view.findViewById(R.id.subscribeLayout);
            subscribeLayout.setShowTime(true);
            view.findViewById(R.id.line).setVisibility(View.GONE);
            // The more-button click is wired once per holder, not once per bind, and throttleFirst
            // drops any further click within 500 ms of the first one.
            RxView.clicks(view.findViewById(R.id.btnMore)).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new GameNewGameRecommendSubscribeConsumer(this, adapter));
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            // A null or empty header title falls back to a fixed default label.
            tvHeaderTag.setText(TextUtils.isEmpty(item.getHeaderTitle()) ? "新游预约" : item.getHeaderTitle());
            subscribeLayout.init(item.getGameList());
        }
    }

    static class ViewHolder extends GameRowHolder {

        ViewHolder(GameNewGameRecommendAdapter adapter, View view) {
            super(adapter, view);
        }

        @Override
        protected void onBind(int position) {
            BeanGame item = adapter.getItem(position);
            // New listener objects are made on every bind so each one captures the item shown now;
            // the GM listener is never null here, so an installed game with a GM url gets the GM
            // button.
            bindGame(item, new GameNewGameRecommendDownloadListener(this, item),
                    new GameNewGameRecommendGmClickListener(this, item), new GameNewGameRecommendItemClickListener(this, item));
        }
    }
}
