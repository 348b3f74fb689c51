/*
 * Handles a click on an installed app row: outside batch mode it opens the game detail screen for
 * that app, and in batch mode it toggles the row's check instead.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

class InstalledGameClickListener implements View.OnClickListener {
    final InstalledAdapter adapter;
    final CharSequence title;
    final PackageInfo info;
    final String size;
    final InstalledAdapter.ViewHolder holder;
    final int position;

    InstalledGameClickListener(InstalledAdapter adapter, CharSequence title, PackageInfo info, String size, InstalledAdapter.ViewHolder holder,
                               int position) {
        this.adapter = adapter;
        this.title = title;
        this.info = info;
        this.size = size;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View v) {
        if (!this.adapter.isBatchMode) {
            // The detail screen receives a new BeanGame with only title, package name and size set
            // from the values captured at construction; every other field keeps its default.
            BeanGame game = new BeanGame();
            // String.valueOf turns a null title into the text "null".
            game.setTitle(String.valueOf(this.title));
            game.setPackageName(this.info.packageName);
            game.setSizeA(this.size);
            GameDetailActivity.start(this.adapter.activity, game);
        } else {
            this.adapter.toggleCheck(holder, position);
        }
    }
}
