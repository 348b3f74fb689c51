/*
 * Sends the "tab_new_game" tracking event on every click, with no fast-click check and no
 * navigation.
 */
package com.a3733.gamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.magic.EventTracker;

class NewGameTabClickListener2 implements View.OnClickListener {
    final IndexSjwAdapter.GameHolder holder;

    NewGameTabClickListener2(IndexSjwAdapter.GameHolder holder) {
        this.holder = holder;
    }

    public void onClick(View v) {
        EventTracker.getInstance().send("tab_new_game");
    }
}
