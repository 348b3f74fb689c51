/*
 * View holder for a RankTopLayout that builds a list of three consecutive games ending at its
 * bound position and gives it, with the adapter's context, to the layout's init.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.RankTopLayout;

import java.util.ArrayList;
import java.util.List;

class GameRankTopLayoutViewHolder extends HMBaseViewHolder {
    final GameRankAdapter adapter;
    private RankTopLayout topLayout;

    GameRankTopLayoutViewHolder(GameRankAdapter adapter, RankTopLayout topLayout) {
        super(topLayout);
        this.adapter = adapter;
        this.topLayout = topLayout;
    }

    @Override
    protected void bindData(int position) {
        // Earliest position comes first: at position 2 the list is items 0, 1 and 2, so at least
        // two items must come before the bound position.
        List<BeanGame> gameList = new ArrayList<>();
        gameList.add(adapter.getItem(position - 2));
        gameList.add(adapter.getItem(position - 1));
        gameList.add(adapter.getItem(position));
        topLayout.init(adapter.context, gameList);
    }
}
