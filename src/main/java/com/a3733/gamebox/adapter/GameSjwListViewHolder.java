/*
 * Wraps a row view for GameSjwListAdapter and keeps its owning adapter; its bindData leaves the
 * view unchanged.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

class GameSjwListViewHolder extends HMBaseViewHolder {
    final GameSjwListAdapter adapter;

    public GameSjwListViewHolder(GameSjwListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    protected void bindData(int position) {
    }
}
