/*
 * Binds one adapter row to a grid of actions: at bind time it takes the game at that position from
 * the adapter and hands that game's grid action data, along with the adapter's activity, to the
 * layout.
 */
package com.a3733.gamebox.adapter;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.widget.action.GridActionLayout;

class ActionGridHolder extends HMBaseViewHolder {
    final IndexSjwAdapter adapter;

    private GridActionLayout actionLayout;

    ActionGridHolder(IndexSjwAdapter adapter, GridActionLayout actionLayout) {
        super(actionLayout);
        this.adapter = adapter;

        this.actionLayout = actionLayout;
    }

    @Override
    protected void onBind(int pos) {
        BeanGame game = adapter.getItem(pos);
        actionLayout.init(adapter.activity, game.getGridAction());
    }
}
