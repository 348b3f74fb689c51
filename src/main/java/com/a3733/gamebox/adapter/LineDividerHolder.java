/*
 * Holds a GameAdapter reference and binds nothing, so each spacer row only shows its layout.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseViewHolder;

/**
 * Gray 10dp spacer row of GameAdapter; it shows no data.
 */
class LineDividerHolder extends HMBaseViewHolder {
    final GameAdapter adapter;

    LineDividerHolder(GameAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
