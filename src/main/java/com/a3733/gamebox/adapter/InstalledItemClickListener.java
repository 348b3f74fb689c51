/*
 * Opens the game detail page for an installed package, building a BeanGame from the package name,
 * the shown label and the size. No server data goes into it.
 */
package com.a3733.gamebox.adapter;

import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;

/**
 * Opens detail for an installed game, built from the local package data only.
 */
class InstalledItemClickListener implements View.OnClickListener {
    final MyInstalledAdapter adapter;
    final CharSequence title;
    final PackageInfo info;
    final String size;

    InstalledItemClickListener(MyInstalledAdapter adapter, CharSequence title, PackageInfo info, String size) {
        this.adapter = adapter;
        this.title = title;
        this.info = info;
        this.size = size;
    }

    @Override
    public void onClick(View v) {
        BeanGame game = new BeanGame();
        // String.valueOf turns a null label into the text "null" rather than throwing.
        game.setTitle(String.valueOf(title));
        game.setPackageName(info.packageName);
        game.setSizeA(size);
        GameDetailActivity.start(adapter.activity, game);
    }
}
