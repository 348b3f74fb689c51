/*
 * Binds each trade onto the shared simple row: the icon is made visible, a title is set, and a
 * content line is built from the game name, price and listing time. A row whose trade has no game
 * still shows, but without a game name and without a tap action.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.image.ImageLoader;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.zbyxh.R;

/**
 * 我的出售 (accounts the user sells): game, title, price and listing time of each trade; the tab
 * decides which states are listed. A tap opens the trade's game.
 */
public class TradeAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    final TabMyTradeChildFragment fragment;

    public TradeAdapter(Activity context, TabMyTradeChildFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(this, inflate(parent, R.layout.item_a_simple_row));
    }

    static class ViewHolder extends SimpleRowHolder {
        final TradeAdapter adapter;

        ViewHolder(TradeAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // Turned on once per holder, since every trade row uses the icon; onBind never hides
            // it again.
            ivIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onBind(int position) {
            BeanXiaoHaoTrade trade = adapter.getItem(position);
            final BeanGame game = trade.getGame();
            ImageLoader.load(adapter.activity, game == null ? null : game.getTitlepic(), ivIcon);
            tvTitle.setText(trade.getTitle());
            // Example: game title A and price 6 give "A  ￥6  上架时间: " followed by the formatted
            // show time; without a game, the line starts at ￥.
            tvContent.setText((game == null ? "" : game.getTitle() + "  ") + "￥" + trade.getPrice()
                    + "  上架时间: " + TimeUtils.format(trade.getShowTime(), TimeUtils.DATE_PATTERN));
            // Setting null when there is no game removes any listener a recycled row may still
            // carry; the final game is what the lambda captures.
            itemView.setOnClickListener(game == null ? null : v -> {
                // Rapid repeat taps are dropped here, before the detail screen is opened.
                if (!adapter.isClickTooFast()) {
                    GameDetailActivity.start(adapter.activity, game, ivIcon);
                }
            });
        }
    }
}
